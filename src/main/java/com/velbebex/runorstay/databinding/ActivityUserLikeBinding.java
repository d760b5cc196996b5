/*
 * Holds typed references to the views of the activity_user_like layout, including a nested binding
 * for the included block under no_data_found. Both inflate overloads build the tree and pass the
 * root to bind. bind looks up each required child in order and throws a NullPointerException
 * naming the first missing id, so the private constructor receives only non-null views. getRoot
 * returns the RelativeLayout root.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserLikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final RelativeLayout forgotPasswordLayout;

  @NonNull
  public final TextView likePostDetail;

  /**
   * Not a view but the binding of the included block. Its own views are reached through this
   * object, and its root is the view found under no_data_found.
   */
  @NonNull
  public final NoRecordfindLayoutBinding noDataFound;

  @NonNull
  public final RecyclerView otherUserLikeRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RelativeLayout userPostDetailLayout;

  /**
   * Typed as plain View, so bind only checks that vector_3 is present.
   */
  @NonNull
  public final View vector3;

  /**
   * An android.widget.ViewAnimator filled from view_animator; callers switch which of its children
   * is shown.
   */
  @NonNull
  public final ViewAnimator viewAnimator;

  @NonNull
  public final View viewLine;

  /**
   * Called only from bind with every lookup already non-null. The argument order must match, since
   * several parameters share a type.
   */
  private ActivityUserLikeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowBack,
      @NonNull RelativeLayout forgotPasswordLayout, @NonNull TextView likePostDetail,
      @NonNull NoRecordfindLayoutBinding noDataFound,
      @NonNull RecyclerView otherUserLikeRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CircleImageView userImage,
      @NonNull TextView userName, @NonNull RelativeLayout userPostDetailLayout,
      @NonNull View vector3, @NonNull ViewAnimator viewAnimator, @NonNull View viewLine) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.forgotPasswordLayout = forgotPasswordLayout;
    this.likePostDetail = likePostDetail;
    this.noDataFound = noDataFound;
    this.otherUserLikeRecyclerView = otherUserLikeRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.userImage = userImage;
    this.userName = userName;
    this.userPostDetailLayout = userPostDetailLayout;
    this.vector3 = vector3;
    this.viewAnimator = viewAnimator;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overload, attach stays false so the inflated root, not the parent,
    // is returned and bound.
    View root = inflater.inflate(R.layout.activity_user_like, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLikeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still holding the failing resource id, for use in the
    // message below.
    missingId: {
      id = R.id.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.forgot_password_layout;
      RelativeLayout forgotPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordLayout == null) {
        break missingId;
      }

      id = R.id.likePostDetail;
      TextView likePostDetail = ViewBindings.findChildViewById(rootView, id);
      if (likePostDetail == null) {
        break missingId;
      }

      id = R.id.no_data_found;
      // Looked up as a plain View because the nested binding's bind takes the included block's
      // root.
      View noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before the ids after
      // no_data_found are checked.
      NoRecordfindLayoutBinding binding_noDataFound = NoRecordfindLayoutBinding.bind(noDataFound);

      id = R.id.otherUserLikeRecyclerView;
      RecyclerView otherUserLikeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (otherUserLikeRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Uses the userImage id, not the user_image id from the edit-profile layout.
      id = R.id.userImage;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPostDetailLayout;
      RelativeLayout userPostDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPostDetailLayout == null) {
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

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws a ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityUserLikeBinding((RelativeLayout) rootView, arrowBack,
          forgotPasswordLayout, likePostDetail, binding_noDataFound, otherUserLikeRecyclerView,
          swipeRefreshLayout, userImage, userName, userPostDetailLayout, vector3, viewAnimator,
          viewLine);
    }
    // Turns the failing int id into its resource name, so the exception names the view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
