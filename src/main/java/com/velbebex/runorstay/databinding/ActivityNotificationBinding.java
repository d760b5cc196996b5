/*
 * Binds the activity_notification layout, which has a refreshable list, to typed fields. Two of
 * its fields, moreProgress and noDataFound, are themselves binding objects built from views
 * included under the root rather than plain views. inflate produces the tree and hands the root to
 * bind. bind checks nine ids in a fixed order, building each nested binding as soon as its host
 * view is found, and constructs the instance only when every step succeeds. Any missing id throws,
 * naming that id.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * bind casts the incoming view to RelativeLayout, so the top element of the layout must be of
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final RelativeLayout basicInfoLayout;

  @NonNull
  public final RelativeLayout layout2;

  /**
   * Wraps the included view found at R.id.moreProgress. Its own children are reached through this
   * nested binding rather than through fields here.
   */
  @NonNull
  public final LayoutMoreProgressBinding moreProgress;

  /**
   * Nested binding over the view at R.id.no_data_found.
   */
  @NonNull
  public final NoRecordfindLayoutBinding noDataFound;

  @NonNull
  public final RecyclerView notificationRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final View vector3;

  @NonNull
  public final ViewAnimator viewAnimater;

  /**
   * Private: bind is the only caller, and it passes nested bindings rather than the raw included
   * views.
   */
  private ActivityNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowBack, @NonNull RelativeLayout basicInfoLayout,
      @NonNull RelativeLayout layout2, @NonNull LayoutMoreProgressBinding moreProgress,
      @NonNull NoRecordfindLayoutBinding noDataFound,
      @NonNull RecyclerView notificationRecyclerView,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull View vector3,
      @NonNull ViewAnimator viewAnimater) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.basicInfoLayout = basicInfoLayout;
    this.layout2 = layout2;
    this.moreProgress = moreProgress;
    this.noDataFound = noDataFound;
    this.notificationRecyclerView = notificationRecyclerView;
    this.swiperefresh = swiperefresh;
    this.vector3 = vector3;
    this.viewAnimater = viewAnimater;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's root, not parent. bind depends on
    // receiving that root.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      // A null parent here would throw, so attachToParent true needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the failed one. The
    // successful path returns inside the block.
    missingId: {
      id = R.id.arrow_back;
      // findChildViewById searches below rootView only, so the root element itself never matches.
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.basic_info_layout;
      RelativeLayout basicInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoLayout == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.moreProgress;
      // Looked up as a plain View, because it is only the host for the nested binding built next.
      View moreProgress = ViewBindings.findChildViewById(rootView, id);
      if (moreProgress == null) {
        break missingId;
      }
      // Bound immediately, so anything the nested bind throws surfaces before the later ids are
      // checked.
      LayoutMoreProgressBinding binding_moreProgress = LayoutMoreProgressBinding.bind(moreProgress);

      id = R.id.no_data_found;
      View noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }
      // Same pattern as moreProgress: the host view is found by id first, then wrapped in its own
      // binding.
      NoRecordfindLayoutBinding binding_noDataFound = NoRecordfindLayoutBinding.bind(noDataFound);

      id = R.id.notification_recyclerView;
      RecyclerView notificationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationRecyclerView == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.vector_3;
      View vector3 = ViewBindings.findChildViewById(rootView, id);
      if (vector3 == null) {
        break missingId;
      }

      // The id is spelled view_animater, and both the lookup and the field use that exact
      // spelling.
      id = R.id.view_animater;
      ViewAnimator viewAnimater = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimater == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((RelativeLayout) rootView, arrowBack, basicInfoLayout,
          layout2, binding_moreProgress, binding_noDataFound, notificationRecyclerView, swiperefresh,
          vector3, viewAnimater);
    }
    // A missing swipe layout, for example, yields "com.velbebex.runorstay:id/swiperefresh" in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
