/*
 * Gives typed access to the views of the activity_feature_post layout, including a toolbar, a
 * list, a refresh container, an animator, and a nested binding for the included empty-state
 * layout. Both inflate overloads inflate that layout and pass its root to bind. bind requires
 * eight descendants, checked in a fixed order, and throws on the first one that is absent. The
 * private constructor is reached only after every lookup has passed, so all public fields of a
 * returned binding are non-null and final.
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

public final class ActivityFeaturePostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed as TextView because that is the type bind looks up. Only TextView methods are available
   * through this field.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final RecyclerView featuredRecycler;

  @NonNull
  public final ImageView imgGetFeatured;

  /**
   * Held as a nested binding; the included layout's own views are reached through its fields.
   */
  @NonNull
  public final NoRecordfindLayoutBinding noDataFound;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * Private; the only way in is bind, after every view has been found.
   */
  private ActivityFeaturePostBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView etSearch, @NonNull RecyclerView featuredRecycler,
      @NonNull ImageView imgGetFeatured, @NonNull NoRecordfindLayoutBinding noDataFound,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout toolbar,
      @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.etSearch = etSearch;
    this.featuredRecycler = featuredRecycler;
    this.imgGetFeatured = imgGetFeatured;
    this.noDataFound = noDataFound;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeaturePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeaturePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, because with attaching on it would return the
    // parent rather than this layout's root. When attachToParent is true, addView below
    // dereferences parent, so parent must not be null.
    View root = inflater.inflate(R.layout.activity_feature_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeaturePostBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Each lookup first stores its ID in id, so a break leaves the failing ID behind. For example,
    // if imgGetFeatured is absent, backBtn, et_search and featuredRecycler have passed, the
    // message names imgGetFeatured, and the four later IDs go unchecked.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.featuredRecycler;
      RecyclerView featuredRecycler = ViewBindings.findChildViewById(rootView, id);
      if (featuredRecycler == null) {
        break missingId;
      }

      id = R.id.imgGetFeatured;
      ImageView imgGetFeatured = ViewBindings.findChildViewById(rootView, id);
      if (imgGetFeatured == null) {
        break missingId;
      }

      id = R.id.no_data_found;
      View noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }
      // The included view is bound only after its null check. A missing include is therefore
      // reported through the shared error path instead of inside the nested bind.
      NoRecordfindLayoutBinding binding_noDataFound = NoRecordfindLayoutBinding.bind(noDataFound);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_animator;
      ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException after
      // all lookups have succeeded.
      return new ActivityFeaturePostBinding((RelativeLayout) rootView, backBtn, etSearch,
          featuredRecycler, imgGetFeatured, binding_noDataFound, swipeRefreshLayout, toolbar,
          viewAnimator);
    }
    // Reached only by breaking out of the block above. The resource name replaces the raw integer
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
