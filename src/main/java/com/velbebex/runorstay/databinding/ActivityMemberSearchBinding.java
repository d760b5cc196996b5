/*
 * Binds the member search screen, whose root is a DrawerLayout, including a nested binding for an
 * included member layout. inflate builds the tree and calls bind. bind resolves seven child ids in
 * order and treats the root itself as the drawer, so drawerLayout and getRoot return the same
 * object. It also hands one found child to LayoutMemberSearchBinding.bind. A missing id ends in a
 * NullPointerException naming it.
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

public final class ActivityMemberSearchBinding implements ViewBinding {
  /**
   * Holds the same view as the drawerLayout field; both come from casting the view passed to bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout completeProfileLayout;

  @NonNull
  public final TextView dollorCoin;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Wraps the view found under member_layout, so its own views are reached through this nested
   * binding rather than through fields here.
   */
  @NonNull
  public final LayoutMemberSearchBinding memberLayout;

  @NonNull
  public final RecyclerView navigationDrawerRecyclerView;

  @NonNull
  public final TextView userId;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  private ActivityMemberSearchBinding(@NonNull DrawerLayout rootView,
      @NonNull RelativeLayout completeProfileLayout, @NonNull TextView dollorCoin,
      @NonNull DrawerLayout drawerLayout, @NonNull LayoutMemberSearchBinding memberLayout,
      @NonNull RecyclerView navigationDrawerRecyclerView, @NonNull TextView userId,
      @NonNull CircleImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.completeProfileLayout = completeProfileLayout;
    this.dollorCoin = dollorCoin;
    this.drawerLayout = drawerLayout;
    this.memberLayout = memberLayout;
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
  public static ActivityMemberSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's root even when a parent is given, which is what
    // bind requires.
    View root = inflater.inflate(R.layout.activity_member_search, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id holding the lookup that failed. Example: if dollor_coin and user_name are
    // both absent, dollor_coin is checked first and is the only id reported.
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

      // The drawer is the root itself rather than a child found by id, so no lookup or break
      // applies here. The cast throws a ClassCastException if the root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.member_layout;
      // Found as a plain View, because the included layout is bound separately on the next line.
      View memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }
      // Any exception from this nested bind is not caught by the labelled block, so it propagates
      // without this method's missing-id message.
      LayoutMemberSearchBinding binding_memberLayout = LayoutMemberSearchBinding.bind(memberLayout);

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

      // Reached only when every lookup and the nested bind succeeded; rootView and drawerLayout
      // are passed as the same object.
      return new ActivityMemberSearchBinding((DrawerLayout) rootView, completeProfileLayout,
          dollorCoin, drawerLayout, binding_memberLayout, navigationDrawerRecyclerView, userId,
          userImage, userName);
    }
    // Runs only after a break and converts the failing numeric id into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
