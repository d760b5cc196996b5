/*
 * Gives typed access to the views of the activity_dating_tip_detail layout: a title, a list, a
 * refresh container, an animator, and an included empty-state layout held as a nested binding. The
 * inflate overloads inflate that layout and funnel into bind. bind can also be called directly on
 * a tree that is already inflated. bind checks eight required descendants one after another and
 * stops at the first one that is absent. Only when all eight are present does it call the private
 * constructor. Every field of a returned instance is therefore non-null and final.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class ActivityDatingTipDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final RecyclerView datingTipDetailRecyclerView;

  /**
   * The included layout is exposed as its own binding, so its inner views are reached as
   * noDataFound's fields rather than through this class.
   */
  @NonNull
  public final NoRecordfindLayoutBinding noDataFound;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout tipDetailLayout;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final View vector3;

  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * Only bind reaches this constructor, after confirming that every view exists.
   */
  private ActivityDatingTipDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowBack, @NonNull RecyclerView datingTipDetailRecyclerView,
      @NonNull NoRecordfindLayoutBinding noDataFound,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout tipDetailLayout,
      @NonNull TextView tipTitle, @NonNull View vector3, @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.datingTipDetailRecyclerView = datingTipDetailRecyclerView;
    this.noDataFound = noDataFound;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tipDetailLayout = tipDetailLayout;
    this.tipTitle = tipTitle;
    this.vector3 = vector3;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatingTipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatingTipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because with attaching on it would return the parent
    // rather than this layout's root. Attaching, when requested, is done afterwards with addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_dating_tip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatingTipDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // id is reassigned before every lookup and left alone on a break, so the catch-all below
    // reports exactly the failing view. For example, if tip_title is absent, the four IDs before
    // it have already passed, the error names tip_title, and vector_3 and view_animator are
    // skipped.
    missingId: {
      id = R.id.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.dating_tip_detail_recyclerView;
      RecyclerView datingTipDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (datingTipDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_data_found;
      View noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }
      // The nested bind runs only once the included root is known to exist. A missing include is
      // therefore reported by this method's own error path.
      NoRecordfindLayoutBinding binding_noDataFound = NoRecordfindLayoutBinding.bind(noDataFound);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tip_detail_layout;
      RelativeLayout tipDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipDetailLayout == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.vector_3;
      View vector3 = ViewBindings.findChildViewById(rootView, id);
      if (vector3 == null) {
        break missingId;
      }

      id = R.id.view_animator;
      ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a RelativeLayout. If it is any other view
      // type, a ClassCastException is thrown.
      return new ActivityDatingTipDetailBinding((RelativeLayout) rootView, arrowBack,
          datingTipDetailRecyclerView, binding_noDataFound, swipeRefreshLayout, tipDetailLayout,
          tipTitle, vector3, viewAnimator);
    }
    // Only a break from the labelled block gets here. The ID is turned into its full resource name
    // so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
