/*
 * Wraps one premium membership item view. inflate builds the view tree from its layout resource
 * and passes the root to bind. bind looks up five child views by ID and stores them in final
 * fields next to the root container. Callers reach the views through those public fields and get
 * the top-level container from getRoot. bind either returns a binding with every field set or
 * throws, so no field is left null.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class PremiumPrimeMembershipItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyMembershipButton;

  @NonNull
  public final TextView detailMembership;

  @NonNull
  public final TextView freeText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView premiumPlanText;

  /**
   * Private, so every instance comes through bind, which has already found each of these views in
   * the layout.
   */
  private PremiumPrimeMembershipItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buyMembershipButton, @NonNull TextView detailMembership,
      @NonNull TextView freeText, @NonNull ImageView logo, @NonNull TextView premiumPlanText) {
    this.rootView = rootView;
    this.buyMembershipButton = buyMembershipButton;
    this.detailMembership = detailMembership;
    this.freeText = freeText;
    this.logo = logo;
    this.premiumPlanText = premiumPlanText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumPrimeMembershipItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumPrimeMembershipItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment off lets the inflater give the root the parent's
    // layout parameters without adding it yet. Adding happens just below, and only on request.
    View root = inflater.inflate(R.layout.premium_prime_membership_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumPrimeMembershipItemLayoutBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in a fixed order inside this labeled block. The first null breaks out with id
    // still holding that view's ID, so the error names only the first missing view. For example,
    // if both free_text and logo are absent, free_text is reported.
    missingId: {
      id = R.id.buy_membership_button;
      TextView buyMembershipButton = ViewBindings.findChildViewById(rootView, id);
      if (buyMembershipButton == null) {
        break missingId;
      }

      id = R.id.detail_membership;
      TextView detailMembership = ViewBindings.findChildViewById(rootView, id);
      if (detailMembership == null) {
        break missingId;
      }

      id = R.id.free_text;
      TextView freeText = ViewBindings.findChildViewById(rootView, id);
      if (freeText == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.premium_plan_text;
      TextView premiumPlanText = ViewBindings.findChildViewById(rootView, id);
      if (premiumPlanText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top-level view is not a RelativeLayout.
      return new PremiumPrimeMembershipItemLayoutBinding((RelativeLayout) rootView,
          buyMembershipButton, detailMembership, freeText, logo, premiumPlanText);
    }
    // Turns the numeric ID into its resource name, so the message shows the layout's own ID rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
