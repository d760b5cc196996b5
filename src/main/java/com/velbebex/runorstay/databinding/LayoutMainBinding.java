/*
 * Binds the layout_main layout to typed fields: a RelativeLayout root and fourteen children, among
 * them a BottomNavigationView, a FragmentContainerView, a FrameLayout, an EditText, TextViews,
 * ImageViews and nested layouts. The inflate overloads inflate the tree and pass it to bind, which
 * finds each child by id in a fixed order. bind constructs the object only when all fourteen are
 * found; the first missing id stops the search and is reported by resource name in the exception.
 * Code that uses these fields can rely on all of them being present.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velbebex.runorstay.R;

public final class LayoutMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * A nested RelativeLayout, separate from the root that getRoot returns; layoutSearch is a third
   * RelativeLayout in the same tree.
   */
  @NonNull
  public final RelativeLayout completeProfileLayout;

  @NonNull
  public final ImageView drawerIcon;

  /**
   * Found under R.id.et_search, the same constant LayoutFeatureBinding uses; here the view must be
   * an EditText, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etSearch;

  /**
   * fragmentContainer and navHostFragment are two different views, looked up under
   * fragment_container and navHostFragment, with different types.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearchCancel;

  @NonNull
  public final RelativeLayout layoutSearch;

  /**
   * Typed as FragmentContainerView, so the layout element behind navHostFragment has to be that
   * class for bind to succeed.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final TextView notificationBadge;

  /**
   * A FrameLayout; notificationBadge and imgNotification are separate fields with their own ids,
   * looked up independently rather than through this container.
   */
  @NonNull
  public final FrameLayout notificationIcon;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Private; only bind calls it, and it passes every view only after that view's lookup succeeded.
   */
  private LayoutMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull RelativeLayout completeProfileLayout, @NonNull ImageView drawerIcon,
      @NonNull EditText etSearch, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView homeText, @NonNull ImageView imgNotification, @NonNull ImageView ivFilter,
      @NonNull ImageView ivSearchCancel, @NonNull RelativeLayout layoutSearch,
      @NonNull FragmentContainerView navHostFragment, @NonNull TextView notificationBadge,
      @NonNull FrameLayout notificationIcon, @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.completeProfileLayout = completeProfileLayout;
    this.drawerIcon = drawerIcon;
    this.etSearch = etSearch;
    this.fragmentContainer = fragmentContainer;
    this.homeText = homeText;
    this.imgNotification = imgNotification;
    this.ivFilter = ivFilter;
    this.ivSearchCancel = ivSearchCancel;
    this.layoutSearch = layoutSearch;
    this.navHostFragment = navHostFragment;
    this.notificationBadge = notificationBadge;
    this.notificationIcon = notificationIcon;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attachToRoot is false so that
    // attaching happens only in the explicit addView below.
    View root = inflater.inflate(R.layout.layout_main, parent, false);
    // A true flag with a null parent throws NullPointerException here, after the layout has
    // already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Lookups stop at the first miss: if drawer_icon and search_icon were both absent, the block
    // exits at drawer_icon with id still R.id.drawer_icon, and search_icon is never searched.
    missingId: {
      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.complete_profile_layout;
      RelativeLayout completeProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeProfileLayout == null) {
        break missingId;
      }

      id = R.id.drawer_icon;
      ImageView drawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerIcon == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.home_text;
      TextView homeText = ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_search_cancel;
      ImageView ivSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchCancel == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.notification_badge;
      TextView notificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      FrameLayout notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout; any other root class throws ClassCastException here
      // even when all fourteen children were found.
      return new LayoutMainBinding((RelativeLayout) rootView, bottomNavigationView,
          completeProfileLayout, drawerIcon, etSearch, fragmentContainer, homeText, imgNotification,
          ivFilter, ivSearchCancel, layoutSearch, navHostFragment, notificationBadge,
          notificationIcon, searchIcon);
    }
    // Reached only through a break, so id holds the first failed lookup; the error surfaces as a
    // NullPointerException, not as a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
