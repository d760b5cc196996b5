/*
 * Wraps the friend list layout in an object whose public final fields point straight at its views.
 * Callers get an instance from inflate, which builds R.layout.fragment_my_friend and passes its
 * root to bind. They can also call bind directly on an existing tree whose root is a LinearLayout.
 * bind resolves the ten child views in a fixed order and turns the included progress layout into a
 * LayoutMoreProgressBinding. It throws a NullPointerException naming the first id it cannot find,
 * so a returned binding never holds a null field.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentMyFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView curveLayout;

  /**
   * Binding of the included more-progress layout, not a raw view; bind builds it from the
   * include's root view.
   */
  @NonNull
  public final LayoutMoreProgressBinding moreProgress;

  @NonNull
  public final RelativeLayout requestLayout;

  @NonNull
  public final ImageView requestNoteIcon;

  @NonNull
  public final TextView requestPendingText;

  @NonNull
  public final TextView sortedByNameText;

  @NonNull
  public final TextView stayRequestText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView userMyFriendRecyclerView;

  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null and the
   * binding is complete once built.
   */
  private FragmentMyFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView curveLayout,
      @NonNull LayoutMoreProgressBinding moreProgress, @NonNull RelativeLayout requestLayout,
      @NonNull ImageView requestNoteIcon, @NonNull TextView requestPendingText,
      @NonNull TextView sortedByNameText, @NonNull TextView stayRequestText,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView userMyFriendRecyclerView, @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.curveLayout = curveLayout;
    this.moreProgress = moreProgress;
    this.requestLayout = requestLayout;
    this.requestNoteIcon = requestNoteIcon;
    this.requestPendingText = requestPendingText;
    this.sortedByNameText = sortedByNameText;
    this.stayRequestText = stayRequestText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.userMyFriendRecyclerView = userMyFriendRecyclerView;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout parameters from a parent and is returned
   * detached.
   */
  @NonNull
  public static FragmentMyFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; when attachToParent is true the root is added
   * with addView, which requires parent to be non-null.
   */
  @NonNull
  public static FragmentMyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFriendBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each lookup, so a break out of this block leaves it
    // holding the id that failed, for the message below.
    missingId: {
      id = R.id.curve_layout;
      ImageView curveLayout = ViewBindings.findChildViewById(rootView, id);
      if (curveLayout == null) {
        break missingId;
      }

      id = R.id.moreProgress;
      // Looked up as a plain View because it is an include; LayoutMoreProgressBinding.bind then
      // checks the included layout's children and may throw for one of its ids.
      View moreProgress = ViewBindings.findChildViewById(rootView, id);
      if (moreProgress == null) {
        break missingId;
      }
      LayoutMoreProgressBinding binding_moreProgress = LayoutMoreProgressBinding.bind(moreProgress);

      id = R.id.request_layout;
      RelativeLayout requestLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestLayout == null) {
        break missingId;
      }

      id = R.id.request_note_icon;
      ImageView requestNoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (requestNoteIcon == null) {
        break missingId;
      }

      id = R.id.request_pending_text;
      TextView requestPendingText = ViewBindings.findChildViewById(rootView, id);
      if (requestPendingText == null) {
        break missingId;
      }

      id = R.id.sorted_by_name_text;
      TextView sortedByNameText = ViewBindings.findChildViewById(rootView, id);
      if (sortedByNameText == null) {
        break missingId;
      }

      id = R.id.stay_request_text;
      TextView stayRequestText = ViewBindings.findChildViewById(rootView, id);
      if (stayRequestText == null) {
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

      id = R.id.view_animator;
      ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found; a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentMyFriendBinding((LinearLayout) rootView, curveLayout,
          binding_moreProgress, requestLayout, requestNoteIcon, requestPendingText,
          sortedByNameText, stayRequestText, swipeRefreshLayout, userMyFriendRecyclerView,
          viewAnimator);
    }
    // Reached only through a break; getResourceName gives the readable name of the first missing
    // id, and only that one is reported even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
