/*
 * Holds typed references to the views of the activity_be_the_brand layout, whose root is a
 * DrawerLayout. The inflate methods create the view tree and hand its root to bind, which looks up
 * seven child views by id. bind also reuses the root itself as the drawerLayout field and binds
 * the included stay_layout through LayoutBeTheBrandBinding. The first id not found ends the
 * lookups with a NullPointerException naming it.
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

public final class ActivityBeTheBrandBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout completeProfileLayout;

  @NonNull
  public final TextView dollorCoin;

  /**
   * Always the same object as rootView; bind takes it from the root instead of looking it up, so
   * it can never be reported missing.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView navigationDrawerRecyclerView;

  /**
   * A nested binding rather than a View, so the included layout's views are reached through its
   * fields; its root is the view found under R.id.stay_layout.
   */
  @NonNull
  public final LayoutBeTheBrandBinding stayLayout;

  @NonNull
  public final TextView userId;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  private ActivityBeTheBrandBinding(@NonNull DrawerLayout rootView,
      @NonNull RelativeLayout completeProfileLayout, @NonNull TextView dollorCoin,
      @NonNull DrawerLayout drawerLayout, @NonNull RecyclerView navigationDrawerRecyclerView,
      @NonNull LayoutBeTheBrandBinding stayLayout, @NonNull TextView userId,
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
  public static ActivityBeTheBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeTheBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout's DrawerLayout root, not
    // parent, which is what bind casts. With attachToParent true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_be_the_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeTheBrandBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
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

      // The root is cast here, after two lookups, so a root of the wrong type fails with a
      // ClassCastException only if complete_profile_layout and dollor_coin were both found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigation_drawer_recyclerView;
      RecyclerView navigationDrawerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerRecyclerView == null) {
        break missingId;
      }

      id = R.id.stay_layout;
      // Looked up as a plain View and checked for null before the nested bind, so a missing
      // include is reported under stay_layout itself.
      View stayLayout = ViewBindings.findChildViewById(rootView, id);
      if (stayLayout == null) {
        break missingId;
      }
      LayoutBeTheBrandBinding binding_stayLayout = LayoutBeTheBrandBinding.bind(stayLayout);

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

      return new ActivityBeTheBrandBinding((DrawerLayout) rootView, completeProfileLayout,
          dollorCoin, drawerLayout, navigationDrawerRecyclerView, binding_stayLayout, userId,
          userImage, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
