/*
 * Ties the views of the activity_video layout to typed fields. inflate builds the view tree
 * without attaching it, optionally adds it to a parent, and passes the root to bind. bind fetches
 * each required child by id and hands the included video layout's root to
 * FragmentVideoBinding.bind. It builds the binding only when every view is present, otherwise it
 * throws naming the first missing id; the constructor is private, so instances come only from
 * bind.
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

/**
 * Holds the views of R.layout.activity_video. The root is a DrawerLayout, and videoLayout is a
 * nested FragmentVideoBinding.
 */
public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout completeProfileLayout;

  @NonNull
  public final TextView dollorCoin;

  /**
   * The same object as the root: bind reuses rootView instead of searching for it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView navigationDrawerRecyclerView;

  @NonNull
  public final FragmentVideoBinding videoLayout;

  @NonNull
  public final TextView userId;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  private ActivityVideoBinding(@NonNull DrawerLayout rootView,
      @NonNull RelativeLayout completeProfileLayout, @NonNull TextView dollorCoin,
      @NonNull DrawerLayout drawerLayout, @NonNull RecyclerView navigationDrawerRecyclerView,
      @NonNull FragmentVideoBinding videoLayout, @NonNull TextView userId,
      @NonNull CircleImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.completeProfileLayout = completeProfileLayout;
    this.dollorCoin = dollorCoin;
    this.drawerLayout = drawerLayout;
    this.navigationDrawerRecyclerView = navigationDrawerRecyclerView;
    this.videoLayout = videoLayout;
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
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because an attaching inflate returns the parent
    // instead of the new root; the root is added by hand below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent id in the order below is reported via NullPointerException. A failure in the
   * nested FragmentVideoBinding.bind propagates out unchanged.
   */
  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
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

      // The root is cast, not looked up, since findChildViewById only searches below it; a root
      // that is not a DrawerLayout throws ClassCastException here, once the first two lookups have
      // passed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigation_drawer_recyclerView;
      RecyclerView navigationDrawerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerRecyclerView == null) {
        break missingId;
      }

      // Only the included layout's root is found by this id. Its children are checked by
      // FragmentVideoBinding.bind.
      id = R.id.video_layout;
      View video_layout = ViewBindings.findChildViewById(rootView, id);
      if (video_layout == null) {
        break missingId;
      }
      // The nested bind runs before user_id, user_image and user_name are checked, so a missing
      // view inside the included layout is reported ahead of those.
      FragmentVideoBinding binding_videoLayout = FragmentVideoBinding.bind(video_layout);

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

      return new ActivityVideoBinding((DrawerLayout) rootView, completeProfileLayout, dollorCoin,
          drawerLayout, navigationDrawerRecyclerView, binding_videoLayout, userId, userImage,
          userName);
    }
    // Reached only through a break, with id holding the lookup that failed: if only user_image is
    // absent, id is R.id.user_image and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
