/*
 * Binds the activity_membership_plan layout to typed fields. It follows the same inflate-then-bind
 * path as its siblings: seven children are looked up under the root and handed to a private
 * constructor only once all are found. A layout lacking any of those ids throws, naming the first
 * absent one, so an instance never holds a null view.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class ActivityMembershipPlanBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a layout whose top element is another class fails
   * with a ClassCastException before construction.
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
  public final RecyclerView rvMembership;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View vector3;

  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * Private and reached only from bind once every lookup has returned non-null.
   */
  private ActivityMembershipPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowBack, @NonNull RelativeLayout basicInfoLayout,
      @NonNull LinearLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull RecyclerView rvMembership, @NonNull View vector3,
      @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.basicInfoLayout = basicInfoLayout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.rvMembership = rvMembership;
    this.vector3 = vector3;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attach. The root keeps no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, and bind needs that root. Attaching
    // happens by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_membership_plan, parent, false);
    if (attachToParent) {
      // Throws on a null parent, so attachToParent true demands a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipPlanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each null check leaves the block with id set to the id that just failed. Success returns
    // from within, so the lines after the block form the failure path.
    missingId: {
      id = R.id.arrow_back;
      // findChildViewById looks only below rootView, never at rootView itself.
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

      id = R.id.rv_membership;
      RecyclerView rvMembership = ViewBindings.findChildViewById(rootView, id);
      if (rvMembership == null) {
        break missingId;
      }

      // If both vector_3 and view_animator are missing, only vector_3 is reported, because checks
      // stop at the first break.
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

      return new ActivityMembershipPlanBinding((RelativeLayout) rootView, arrowBack, basicInfoLayout,
          layout1, layout2, rvMembership, vector3, viewAnimator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "com.velbebex.runorstay:id/vector_3"
    // when the vector_3 lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
