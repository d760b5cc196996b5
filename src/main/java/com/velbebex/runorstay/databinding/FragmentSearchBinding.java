/*
 * Binds the fragment_search layout: a RelativeLayout root holding a RecyclerView, a
 * SwipeRefreshLayout, a ViewAnimator and two included layouts. bind checks five IDs in order and
 * wraps each included child in its own binding as soon as it is found. It constructs the object
 * only when all five exist; otherwise it throws with the name of the first absent ID.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included moreProgress child; the views of that layout are reached
   * through this object, not as fields here.
   */
  @NonNull
  public final LayoutMoreProgressBinding moreProgress;

  /**
   * Nested binding for the included no_data child, built the same way as moreProgress.
   */
  @NonNull
  public final NoRecordfindLayoutBinding noData;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ViewAnimator viewAnimater;

  private FragmentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutMoreProgressBinding moreProgress, @NonNull NoRecordfindLayoutBinding noData,
      @NonNull RecyclerView rvSearch, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ViewAnimator viewAnimater) {
    this.rootView = rootView;
    this.moreProgress = moreProgress;
    this.noData = noData;
    this.rvSearch = rvSearch;
    this.swipeRefresh = swipeRefresh;
    this.viewAnimater = viewAnimater;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment set to false so parent only supplies layout params; the root is
    // added below only on request, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.moreProgress;
      // Found as a plain View because it is the root of an included layout;
      // LayoutMoreProgressBinding.bind on the next line gets only this subtree.
      View moreProgress = ViewBindings.findChildViewById(rootView, id);
      if (moreProgress == null) {
        break missingId;
      }
      LayoutMoreProgressBinding binding_moreProgress = LayoutMoreProgressBinding.bind(moreProgress);

      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      NoRecordfindLayoutBinding binding_noData = NoRecordfindLayoutBinding.bind(noData);

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.view_animater;
      ViewAnimator viewAnimater = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimater == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws a ClassCastException
      // here after all lookups pass.
      return new FragmentSearchBinding((RelativeLayout) rootView, binding_moreProgress,
          binding_noData, rvSearch, swipeRefresh, viewAnimater);
    }
    // id holds whichever of the five IDs failed, e.g. a missing rvSearch gives
    // com.velbebex.runorstay:id/rvSearch in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
