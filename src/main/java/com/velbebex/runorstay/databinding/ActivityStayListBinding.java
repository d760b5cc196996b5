/*
 * Binds the stay list screen, whose root is a DrawerLayout. bind resolves a profile layout, a coin
 * text, a navigation RecyclerView and user id, image and name views. It also wraps the included
 * stay_layout subtree in its own LayoutStayListBinding, so callers reach that subtree's views
 * through stayLayout. Inflation follows the same path as the other screen bindings and ends in the
 * private constructor only after every lookup succeeds.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityStayListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout completeProfileLayout;

  @NonNull
  public final TextView dollorCoin;

  /**
   * The same object as the root returned by getRoot, since bind takes it from the root cast rather
   * than from a lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView navigationDrawerRecyclerView;

  /**
   * Nested binding for the included stay_layout rather than the raw view.
   */
  @NonNull
  public final LayoutStayListBinding stayLayout;

  @NonNull
  public final TextView userId;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  private ActivityStayListBinding(@NonNull DrawerLayout rootView,
      @NonNull RelativeLayout completeProfileLayout, @NonNull TextView dollorCoin,
      @NonNull DrawerLayout drawerLayout, @NonNull RecyclerView navigationDrawerRecyclerView,
      @NonNull LayoutStayListBinding stayLayout, @NonNull TextView userId,
      @NonNull CircleImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.completeProfileLayout = completeProfileLayout;
    this.dollorCoin = dollorCoin;
    this.drawerLayout = drawerLayout;
    this.navigationDrawerRecyclerView = navigationDrawerRecyclerView;
    this.stayLayout = stayLayout;
    this.userId = userId;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStayListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.complete_profile_layout;
      RelativeLayout completeProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeProfileLayout == null) {
        break missingId;
      }

      id = R.id.dollor_coin;
      TextView dollorCoin = ViewBindings.findChildViewById(rootView, id);
      if (dollorCoin == null) {
        break missingId;
      }

      // The drawer is the root view itself, so it is cast rather than looked up. A root of another
      // type throws ClassCastException here, before the remaining views are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigation_drawer_recyclerView;
      RecyclerView navigationDrawerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerRecyclerView == null) {
        break missingId;
      }

      id = R.id.stay_layout;
      // Looked up as a plain View because only its presence matters here; the nested binding
      // resolves what is inside it.
      View stayLayout = ViewBindings.findChildViewById(rootView, id);
      if (stayLayout == null) {
        break missingId;
      }
      // The included subtree is bound before user_id is checked, so anything this call throws
      // propagates out of bind ahead of a missing user_id, user_image or user_name.
      LayoutStayListBinding binding_stayLayout = LayoutStayListBinding.bind(stayLayout);

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_image;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ActivityStayListBinding((DrawerLayout) rootView, completeProfileLayout, dollorCoin,
          drawerLayout, navigationDrawerRecyclerView, binding_stayLayout, userId, userImage,
          userName);
    }
    // id holds the last id assigned before the break. For example, if only user_name is missing,
    // the message names user_name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
