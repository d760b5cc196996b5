/*
 * Binds the memberaship_plan_item_layout layout: a CardView root with four TextViews, an ImageView
 * and a LinearLayoutCompat. bind looks up six children by id and exposes the root a second time as
 * mainCard, so getRoot() and mainCard are one object. All eight references are fixed at
 * construction, and none is null once bind returns.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class MemberashipPlanItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat llPlanDetail;

  /**
   * Refers to the same CardView as rootView and getRoot(), not to a separate child view.
   */
  @NonNull
  public final CardView mainCard;

  @NonNull
  public final TextView planDesc;

  @NonNull
  public final TextView planPrice;

  @NonNull
  public final TextView planTitle;

  private MemberashipPlanItemLayoutBinding(@NonNull CardView rootView, @NonNull TextView btnJoin,
      @NonNull ImageView ivLogo, @NonNull LinearLayoutCompat llPlanDetail,
      @NonNull CardView mainCard, @NonNull TextView planDesc, @NonNull TextView planPrice,
      @NonNull TextView planTitle) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.ivLogo = ivLogo;
    this.llPlanDetail = llPlanDetail;
    this.mainCard = mainCard;
    this.planDesc = planDesc;
    this.planPrice = planPrice;
    this.planTitle = planTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberashipPlanItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberashipPlanItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false matters here: with true the inflater would return parent, not the CardView root that
    // bind expects.
    View root = inflater.inflate(R.layout.memberaship_plan_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberashipPlanItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow alphabetical field order: btn_join, iv_logo, ll_plan_detail, the root as
    // mainCard, then plan_desc, plan_price and plan_title. The first null stops the block. For
    // example, a missing iv_logo leaves id at R.id.iv_logo, and the plan_ ids are never tried.
    missingId: {
      id = R.id.btn_join;
      TextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_plan_detail;
      LinearLayoutCompat llPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPlanDetail == null) {
        break missingId;
      }

      // No lookup and no id update here: the root cast cannot yield null, so a later failure still
      // reports the correct id. A root that is not a CardView throws ClassCastException instead.
      CardView mainCard = (CardView) rootView;

      id = R.id.plan_desc;
      TextView planDesc = ViewBindings.findChildViewById(rootView, id);
      if (planDesc == null) {
        break missingId;
      }

      id = R.id.plan_price;
      TextView planPrice = ViewBindings.findChildViewById(rootView, id);
      if (planPrice == null) {
        break missingId;
      }

      id = R.id.plan_title;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      return new MemberashipPlanItemLayoutBinding((CardView) rootView, btnJoin, ivLogo,
          llPlanDetail, mainCard, planDesc, planPrice, planTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
