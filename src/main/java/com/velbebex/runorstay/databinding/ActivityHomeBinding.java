/*
 * Holds typed references to the views of activity_home: the drawer root, the included main layout
 * as its own binding, the drawer list, and the user's id, picture and name. inflate inflates the
 * layout, adds it to the parent when asked, and hands the root to bind. bind looks up each view by
 * id and throws a NullPointerException naming the first id it cannot find.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import com.velbebex.runorstay.R;

/**
 * Binding for activity_home.xml.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LayoutMainBinding homeMainLayout;

  @NonNull
  public final RecyclerView navigationDrawerRecyclerView;

  @NonNull
  public final TextView userId;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout,
      @NonNull LayoutMainBinding homeMainLayout,
      @NonNull RecyclerView navigationDrawerRecyclerView,
      @NonNull TextView userId,
      @NonNull CircleImageView userImage,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.homeMainLayout = homeMainLayout;
    this.navigationDrawerRecyclerView = navigationDrawerRecyclerView;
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
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the new root rather than parent,
    // which bind needs. The root is then added by hand below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // parent must be non-null when attachToParent is true, despite its Nullable mark, or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found.
    // The statements after the block then turn that id into the error message.
    missingId: {
      // The root itself is the drawer, so it is cast rather than looked up. A root of another type
      // throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.home_main_layout;
      View homeMainLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (homeMainLayoutView == null) {
        break missingId;
      }
      // The included layout is bound through its own binding, so its inner views are checked there
      // as well.
      LayoutMainBinding homeMainLayout = LayoutMainBinding.bind(homeMainLayoutView);

      id = R.id.navigation_drawer_recyclerView;
      RecyclerView navigationDrawerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerRecyclerView == null) {
        break missingId;
      }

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

      // The root is passed twice, as the private root and as the public drawerLayout field, so
      // both refer to the same view.
      return new ActivityHomeBinding((DrawerLayout) rootView, drawerLayout, homeMainLayout, navigationDrawerRecyclerView, userId, userImage, userName);
    }
    // getResourceName gives the full name, for example package:id/user_name when the user_name
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
