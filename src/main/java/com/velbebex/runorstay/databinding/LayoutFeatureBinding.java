/*
 * Binds the layout_feature layout to typed fields: a ConstraintLayout root, an ImageView, a
 * TextView, a RecyclerView, an appcompat Toolbar and a ViewAnimator. The inflate overloads inflate
 * the tree and hand it to bind, which looks up the five children in order. bind constructs the
 * object only when all five are found; otherwise it throws with the name of the first missing id.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class LayoutFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * R.id.et_search is one constant for the whole app; this binding reads it as a TextView, while
   * LayoutMainBinding reads the same id as an EditText, each cast applying only within its own
   * layout.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final RecyclerView rvFeaturePost;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Looked up under the id view_animater; renaming the id in the layout means changing the lookup
   * in bind as well.
   */
  @NonNull
  public final ViewAnimator viewAnimater;

  /**
   * Private; bind is the only caller and supplies views it has already checked for null.
   */
  private LayoutFeatureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView etSearch, @NonNull RecyclerView rvFeaturePost, @NonNull Toolbar toolbar,
      @NonNull ViewAnimator viewAnimater) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.etSearch = etSearch;
    this.rvFeaturePost = rvFeaturePost;
    this.toolbar = toolbar;
    this.viewAnimater = viewAnimater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always gets the inflated root itself; the parent, when given,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_feature, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeatureBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the order listed, so a layout missing both toolbar and view_animater is
    // reported as missing toolbar.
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

      id = R.id.rv_feature_post;
      RecyclerView rvFeaturePost = ViewBindings.findChildViewById(rootView, id);
      if (rvFeaturePost == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_animater;
      ViewAnimator viewAnimater = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimater == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout, or this cast fails even after every child lookup
      // succeeded.
      return new LayoutFeatureBinding((ConstraintLayout) rootView, backBtn, etSearch, rvFeaturePost,
          toolbar, viewAnimater);
    }
    // Only a break reaches this line, so id names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
