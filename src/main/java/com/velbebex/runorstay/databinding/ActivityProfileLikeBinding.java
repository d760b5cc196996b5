/*
 * Builds the profile-like screen from the activity_profile_like layout and holds typed references
 * to it in an immutable object with nine public view fields. The inflate methods build the tree
 * and pass its root to bind. bind looks up each id in turn and throws on the first one that is
 * absent, naming it. Because the constructor is private, an instance exists only when all nine
 * views were found.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileLikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final RelativeLayout forgotPasswordLayout;

  @NonNull
  public final TextView likePostDetail;

  @NonNull
  public final RecyclerView otherUserLikeRecyclerView;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RelativeLayout userPostDetailLayout;

  @NonNull
  public final View vector3;

  @NonNull
  public final View viewLine;

  /**
   * This constructor is reachable only from bind, after each argument has been checked to be
   * non-null. The arguments follow the field order.
   */
  private ActivityProfileLikeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowBack, @NonNull RelativeLayout forgotPasswordLayout,
      @NonNull TextView likePostDetail, @NonNull RecyclerView otherUserLikeRecyclerView,
      @NonNull CircleImageView userImage, @NonNull TextView userName,
      @NonNull RelativeLayout userPostDetailLayout, @NonNull View vector3, @NonNull View viewLine) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.forgotPasswordLayout = forgotPasswordLayout;
    this.likePostDetail = likePostDetail;
    this.otherUserLikeRecyclerView = otherUserLikeRecyclerView;
    this.userImage = userImage;
    this.userName = userName;
    this.userPostDetailLayout = userPostDetailLayout;
    this.vector3 = vector3;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that adding the view stays under the explicit check below. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_profile_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileLikeBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, which reports its id.
    int id;
    // A failed lookup leaves id at the value that failed. For example, if userName is absent, the
    // message names R.id.userName, and userPostDetailLayout, vector_3 and viewLine are not looked
    // up.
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

      id = R.id.otherUserLikeRecyclerView;
      RecyclerView otherUserLikeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (otherUserLikeRecyclerView == null) {
        break missingId;
      }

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

      id = R.id.viewLine;
      // Like vector3, this is typed as a plain View, so only View methods are available on it
      // without a cast.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This point is reached only when all nine lookups succeed. The cast requires a
      // RelativeLayout root and throws ClassCastException for any other root type.
      return new ActivityProfileLikeBinding((RelativeLayout) rootView, arrowBack,
          forgotPasswordLayout, likePostDetail, otherUserLikeRecyclerView, userImage, userName,
          userPostDetailLayout, vector3, viewLine);
    }
    // getResourceName yields the package-qualified form, package:id/entry, so the thrown message
    // identifies the layout id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
