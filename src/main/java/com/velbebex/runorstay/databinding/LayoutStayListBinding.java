/*
 * Holds references to the views of a list screen rooted in a RelativeLayout: a search bar with an
 * EditText and icons, a SwipeRefreshLayout, a RecyclerView, a ViewAnimator and an included
 * progress layout. inflate loads layout_stay_list and hands the root to bind. bind looks up each
 * child in declaration order and stops with a NullPointerException at the first absent ID. The
 * included layout is first found as a plain View and then passed to
 * LayoutMoreProgressBinding.bind, so its children are resolved by that class.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class LayoutStayListBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout completeProfileLayout;

  @NonNull
  public final ImageView drawerIcon;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final ImageView ivSearchCancel;

  @NonNull
  public final RelativeLayout layoutSearch;

  /**
   * A nested binding rather than a View; the included layout's root and children are reached
   * through this field's own members.
   */
  @NonNull
  public final LayoutMoreProgressBinding moreProgress;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView userMyFriendRecyclerView;

  @NonNull
  public final ViewAnimator viewAnimator;

  private LayoutStayListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout completeProfileLayout, @NonNull ImageView drawerIcon,
      @NonNull EditText etSearch, @NonNull TextView homeText, @NonNull ImageView ivSearchCancel,
      @NonNull RelativeLayout layoutSearch, @NonNull LayoutMoreProgressBinding moreProgress,
      @NonNull ImageView searchIcon, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView userMyFriendRecyclerView, @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.completeProfileLayout = completeProfileLayout;
    this.drawerIcon = drawerIcon;
    this.etSearch = etSearch;
    this.homeText = homeText;
    this.ivSearchCancel = ivSearchCancel;
    this.layoutSearch = layoutSearch;
    this.moreProgress = moreProgress;
    this.searchIcon = searchIcon;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.userMyFriendRecyclerView = userMyFriendRecyclerView;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards when asked, so bind always gets the screen
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_stay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStayListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found;
    // for example, if drawer_icon is absent, id is R.id.drawer_icon and et_search onward is never
    // searched.
    missingId: {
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

      id = R.id.home_text;
      TextView homeText = ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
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

      id = R.id.moreProgress;
      // The included layout's ID is looked up as a plain View because only its root is needed to
      // build the nested binding.
      View moreProgress = ViewBindings.findChildViewById(rootView, id);
      if (moreProgress == null) {
        break missingId;
      }
      // Runs inside the block before search_icon is checked, so anything thrown by
      // LayoutMoreProgressBinding.bind ends this method before the remaining lookups.
      LayoutMoreProgressBinding moreProgressBinding = LayoutMoreProgressBinding.bind(moreProgress);

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.user_myFriend_recyclerView;
      RecyclerView userMyFriendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userMyFriendRecyclerView == null) {
        break missingId;
      }

      // Last lookup; the ViewAnimator is only stored, and which child it shows is left to the
      // caller.
      id = R.id.view_animator;
      ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // Passes the nested moreProgressBinding, not the raw View found earlier; the RelativeLayout
      // cast fails with ClassCastException for any other root type.
      return new LayoutStayListBinding((RelativeLayout) rootView, completeProfileLayout, drawerIcon,
          etSearch, homeText, ivSearchCancel, layoutSearch, moreProgressBinding, searchIcon,
          swipeRefreshLayout, userMyFriendRecyclerView, viewAnimator);
    }
    // getResourceName converts the failing ID to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
