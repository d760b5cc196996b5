/*
 * Binds the shop screen's layout to typed view references. inflate builds the activity_shop tree
 * and passes its root to bind, and callers that already hold an inflated root can call bind
 * directly. bind looks up eight required descendant views by id and hands them, with the
 * RelativeLayout root, to the private constructor. An instance therefore exists only when all
 * eight views were found, and its final fields stay tied to that one view tree.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class ActivityShopBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the layout's top view to RelativeLayout, so a root of another
   * type throws ClassCastException instead of producing a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final RelativeLayout basicInfoLayout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final View vector3;

  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ActivityShopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowBack,
      @NonNull RelativeLayout basicInfoLayout, @NonNull LinearLayout layout1,
      @NonNull RelativeLayout layout2, @NonNull RecyclerView rvShop, @NonNull TextView tvSkip,
      @NonNull View vector3, @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.basicInfoLayout = basicInfoLayout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.rvShop = rvShop;
    this.tvSkip = tvSkip;
    this.vector3 = vector3;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false but still passes parent, so the inflater can build
    // the root's layout params for that container. Attaching is done by hand so that the inflated
    // root, not the parent, reaches bind; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the view that
    // failed. Only the first missing view in this order is reported and later ones are never
    // checked: with arrow_back present but basic_info_layout absent, the second break fires and
    // the message names basic_info_layout.
    missingId: {
      id = R.id.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.basic_info_layout;
      RelativeLayout basicInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoLayout == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.rvShop;
      RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.vector_3;
      View vector3 = ViewBindings.findChildViewById(rootView, id);
      if (vector3 == null) {
        break missingId;
      }

      id = R.id.viewAnimator;
      ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      return new ActivityShopBinding((RelativeLayout) rootView, arrowBack, basicInfoLayout, layout1,
          layout2, rvShop, tvSkip, vector3, viewAnimator);
    }
    // getResourceName expands the int id into its package:type/entry name, so the exception text
    // points at the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
