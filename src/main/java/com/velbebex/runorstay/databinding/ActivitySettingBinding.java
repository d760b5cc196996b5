/*
 * Holds typed references to the fourteen child views of the activity_setting layout under a
 * RelativeLayout root. The two inflate overloads inflate the layout and pass its root to bind.
 * bind looks the views up by id in a fixed order and, only when every one is found, hands them
 * with the root to the private constructor, whose final fields then never change. If any id is
 * absent it builds nothing and throws a NullPointerException naming the first one missing.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final RelativeLayout basicInfoLayout;

  @NonNull
  public final TextView blockUserButton;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final TextView dateDoughStore;

  @NonNull
  public final TextView deleteAccount;

  /**
   * layout1 is a LinearLayout while layout2 is a RelativeLayout; bind casts each found view to
   * these types, so exchanging the two container kinds in the layout throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final TextView membershipPlanButton;

  @NonNull
  public final TextView privacyPolicyButton;

  @NonNull
  public final TextView shareAppButton;

  @NonNull
  public final TextView termsAndConditionButton;

  /**
   * Typed as plain View, so only a missing vector_3 id can make its lookup fail.
   */
  @NonNull
  public final View vector3;

  /**
   * Parameters follow bind's lookup order; most are TextViews, so two swapped in the call would
   * still compile and bind each field to the other's view.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowBack,
      @NonNull RelativeLayout basicInfoLayout, @NonNull TextView blockUserButton,
      @NonNull TextView contactUs, @NonNull TextView dateDoughStore, @NonNull TextView deleteAccount,
      @NonNull LinearLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull TextView logoutButton, @NonNull TextView membershipPlanButton,
      @NonNull TextView privacyPolicyButton, @NonNull TextView shareAppButton,
      @NonNull TextView termsAndConditionButton, @NonNull View vector3) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.basicInfoLayout = basicInfoLayout;
    this.blockUserButton = blockUserButton;
    this.contactUs = contactUs;
    this.dateDoughStore = dateDoughStore;
    this.deleteAccount = deleteAccount;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.logoutButton = logoutButton;
    this.membershipPlanButton = membershipPlanButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.shareAppButton = shareAppButton;
    this.termsAndConditionButton = termsAndConditionButton;
    this.vector3 = vector3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere; the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the inflater returns the layout's own root, not the parent; the
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even when attached, bind receives the inflated root, so getRoot never returns the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the
    // block with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run alphabetically by field, arrow_back first and vector_3 last; if logoutButton
      // and contact_us are both absent, the break at contact_us comes first and the message names
      // it.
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

      id = R.id.block_user_button;
      TextView blockUserButton = ViewBindings.findChildViewById(rootView, id);
      if (blockUserButton == null) {
        break missingId;
      }

      id = R.id.contact_us;
      TextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.date_dough_store;
      TextView dateDoughStore = ViewBindings.findChildViewById(rootView, id);
      if (dateDoughStore == null) {
        break missingId;
      }

      // This id keeps the capital A of delete_Account, and ids here mix underscores
      // (block_user_button) with camel case (logoutButton, layout1); each must match the layout's
      // id exactly, since resource ids are case-sensitive.
      id = R.id.delete_Account;
      TextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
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

      id = R.id.logoutButton;
      TextView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.membership_plan_button;
      TextView membershipPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (membershipPlanButton == null) {
        break missingId;
      }

      id = R.id.privacy_policy_button;
      TextView privacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.share_app_button;
      TextView shareAppButton = ViewBindings.findChildViewById(rootView, id);
      if (shareAppButton == null) {
        break missingId;
      }

      id = R.id.terms_and_condition_button;
      TextView termsAndConditionButton = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionButton == null) {
        break missingId;
      }

      id = R.id.vector_3;
      View vector3 = ViewBindings.findChildViewById(rootView, id);
      if (vector3 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast then throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new ActivitySettingBinding((RelativeLayout) rootView, arrowBack, basicInfoLayout,
          blockUserButton, contactUs, dateDoughStore, deleteAccount, layout1, layout2, logoutButton,
          membershipPlanButton, privacyPolicyButton, shareAppButton, termsAndConditionButton,
          vector3);
    }
    // The message carries the resource name of the failed id in package:type/entry form, such as
    // one ending in id/arrow_back, and no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
