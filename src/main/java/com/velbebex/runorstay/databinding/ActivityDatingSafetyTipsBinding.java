/*
 * Gives typed access to the views of the activity_dating_safety_tips layout, including a nested
 * binding for an included empty-state layout. Both inflate overloads inflate that layout and then
 * hand its root to bind. bind resolves seven required descendants in a fixed order and throws on
 * the first one that is absent. The included no_data_found view is wrapped in its own
 * NoRecordfindLayoutBinding before the outer binding is built. A binding is constructed only once
 * every lookup has succeeded, so its public fields are all non-null and final.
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

public final class ActivityDatingSafetyTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final RelativeLayout datingSafetyTipLayout;

  @NonNull
  public final RecyclerView datingTipRecyclerView;

  /**
   * Stored as a binding for the included layout rather than as a raw view, so callers reach that
   * layout's children through this object.
   */
  @NonNull
  public final NoRecordfindLayoutBinding noDataFound;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View vector3;

  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * Private; bind is the only caller and passes arguments it has already checked.
   */
  private ActivityDatingSafetyTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowBack, @NonNull RelativeLayout datingSafetyTipLayout,
      @NonNull RecyclerView datingTipRecyclerView, @NonNull NoRecordfindLayoutBinding noDataFound,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull View vector3,
      @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.datingSafetyTipLayout = datingSafetyTipLayout;
    this.datingTipRecyclerView = datingTipRecyclerView;
    this.noDataFound = noDataFound;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.vector3 = vector3;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatingSafetyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root has no container-supplied layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatingSafetyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when the caller asked to attach, because attaching through the inflater
    // would return the parent instead of the layout root that bind expects. A true attachToParent
    // needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_dating_safety_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatingSafetyTipsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Because id is updated before each lookup, after a break it still holds the ID that came back
    // null. For example, a layout lacking swipeRefreshLayout fails with that name, and vector_3
    // and view_animator are never looked up.
    missingId: {
      id = R.id.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.dating_safety_tip_layout;
      RelativeLayout datingSafetyTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (datingSafetyTipLayout == null) {
        break missingId;
      }

      id = R.id.dating_tip_recycler_view;
      RecyclerView datingTipRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (datingTipRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_data_found;
      View noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so a missing include surfaces as the
      // missing-ID error below rather than failing inside the nested bind.
      NoRecordfindLayoutBinding binding_noDataFound = NoRecordfindLayoutBinding.bind(noDataFound);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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

      // The root must be a RelativeLayout for this cast to succeed. Otherwise a ClassCastException
      // replaces the missing-view error.
      return new ActivityDatingSafetyTipsBinding((RelativeLayout) rootView, arrowBack,
          datingSafetyTipLayout, datingTipRecyclerView, binding_noDataFound, swipeRefreshLayout,
          vector3, viewAnimator);
    }
    // Runs only when a lookup broke out of the block. The resolved resource name turns an opaque
    // integer into something readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
