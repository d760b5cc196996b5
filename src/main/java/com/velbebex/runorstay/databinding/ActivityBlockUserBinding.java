/*
 * Holds typed references to the views of the activity_block_user layout, whose root is a
 * RelativeLayout. The inflate methods create the view tree and pass its root to bind, which looks
 * up seven child views by id in order. bind binds the noDataLayout include through
 * NoRecordfindLayoutBinding and builds the instance only when all views are found. A missing id
 * stops the lookups and is thrown as a NullPointerException carrying its resource name.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class ActivityBlockUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final RecyclerView blockUserRecyclerView;

  @NonNull
  public final RelativeLayout forgotPasswordLayout;

  /**
   * A nested binding for an included layout, reached through its own fields; its root is the view
   * found under R.id.noDataLayout.
   */
  @NonNull
  public final NoRecordfindLayoutBinding noDataLayout;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final View vector3;

  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityBlockUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowBack,
      @NonNull RecyclerView blockUserRecyclerView,
      @NonNull RelativeLayout forgotPasswordLayout, @NonNull NoRecordfindLayoutBinding noDataLayout,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull View vector3,
      @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.blockUserRecyclerView = blockUserRecyclerView;
    this.forgotPasswordLayout = forgotPasswordLayout;
    this.noDataLayout = noDataLayout;
    this.swiperefresh = swiperefresh;
    this.vector3 = vector3;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the returned view the layout's own RelativeLayout root
    // rather than parent. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_block_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockUserBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.block_user_recyclerView;
      RecyclerView blockUserRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (blockUserRecyclerView == null) {
        break missingId;
      }

      id = R.id.forgot_password_layout;
      RelativeLayout forgotPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordLayout == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      // Found as a plain View and checked for null first, so a missing include is reported as
      // noDataLayout before its own binding is attempted.
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      NoRecordfindLayoutBinding binding_noDataLayout = NoRecordfindLayoutBinding.bind(noDataLayout);

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.vector_3;
      View vector3 = ViewBindings.findChildViewById(rootView, id);
      if (vector3 == null) {
        break missingId;
      }

      id = R.id.view_animator;
      ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; a root of another type throws a
      // ClassCastException here even after all seven lookups succeed.
      return new ActivityBlockUserBinding((RelativeLayout) rootView, arrowBack, blockUserRecyclerView,
          forgotPasswordLayout, binding_noDataLayout, swiperefresh, vector3, viewAnimator);
    }
    // If view_animator is the only missing view, id holds R.id.view_animator at the break, and the
    // message ends with its name in the form package:id/view_animator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
