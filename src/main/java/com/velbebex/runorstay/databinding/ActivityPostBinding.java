/*
 * Builds the post-detail screen from the activity_post layout and holds typed references to its
 * parts in an immutable object with twenty-one public fields. Twenty of the fields are views and
 * one is a nested binding for an included layout. Either inflate method builds the tree and passes
 * its root to bind. bind looks up each id in a fixed order and stops at the first missing one,
 * throwing an exception that names it. Callers read the fields directly and use getRoot to display
 * or attach the whole tree.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;
import com.velbebex.runorstay.utlis.AspectImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPostBinding implements ViewBinding {
  /**
   * This root is kept private, so callers reach it only through getRoot, which returns it typed as
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final RecyclerView likeDislikeRecyclerView;

  @NonNull
  public final ImageView likeImage;

  /**
   * This field holds the binding built from the included no-data view, not the view itself.
   */
  @NonNull
  public final NoRecordfindLayoutBinding noDataFound;

  @NonNull
  public final TextView postDetail;

  @NonNull
  public final CheckBox postLike;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView userComment;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RelativeLayout userNameAndCircleImageLayout;

  @NonNull
  public final AspectImageView userPostImage;

  @NonNull
  public final TextView userPostTime;

  @NonNull
  public final RelativeLayout userVideoImageLayout;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vector3;

  @NonNull
  public final ImageView videoPlayIcon;

  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * The constructor is private, so instances come only from bind, and only after every lookup has
   * returned a non-null view.
   */
  private ActivityPostBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowBack,
      @NonNull TextView commentCount, @NonNull RelativeLayout header,
      @NonNull RelativeLayout layoutProgress, @NonNull TextView likeCount,
      @NonNull RecyclerView likeDislikeRecyclerView, @NonNull ImageView likeImage,
      @NonNull NoRecordfindLayoutBinding noDataFound, @NonNull TextView postDetail,
      @NonNull CheckBox postLike, @NonNull ProgressBar progressBar, @NonNull ImageView userComment,
      @NonNull CircleImageView userImage, @NonNull TextView userName,
      @NonNull RelativeLayout userNameAndCircleImageLayout,
      @NonNull AspectImageView userPostImage, @NonNull TextView userPostTime,
      @NonNull RelativeLayout userVideoImageLayout, @NonNull View vector3,
      @NonNull ImageView videoPlayIcon, @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.commentCount = commentCount;
    this.header = header;
    this.layoutProgress = layoutProgress;
    this.likeCount = likeCount;
    this.likeDislikeRecyclerView = likeDislikeRecyclerView;
    this.likeImage = likeImage;
    this.noDataFound = noDataFound;
    this.postDetail = postDetail;
    this.postLike = postLike;
    this.progressBar = progressBar;
    this.userComment = userComment;
    this.userImage = userImage;
    this.userName = userName;
    this.userNameAndCircleImageLayout = userNameAndCircleImageLayout;
    this.userPostImage = userPostImage;
    this.userPostTime = userPostTime;
    this.userVideoImageLayout = userVideoImageLayout;
    this.vector3 = vector3;
    this.videoPlayIcon = videoPlayIcon;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root gets no layout parameters from a parent
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The actual adding is done on the next
    // lines, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, which reports its id.
    int id;
    // When a lookup fails, control jumps past the return with id still holding the failed id, and
    // no later ids are tried. For example, if like_image is absent, id equals R.id.like_image when
    // control reaches the name lookup below, and no_data_found through view_animator are never
    // checked.
    missingId: {
      id = R.id.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      RelativeLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.like_dislike_recyclerView;
      RecyclerView likeDislikeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (likeDislikeRecyclerView == null) {
        break missingId;
      }

      id = R.id.like_image;
      ImageView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.no_data_found;
      // The included layout is first found as a plain View, so a missing include is reported
      // through the same path as the other views before anything wraps it.
      View noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }
      // The include is wrapped in the middle of the sequence, before post_detail and the later ids
      // have been checked.
      NoRecordfindLayoutBinding binding_noDataFound = NoRecordfindLayoutBinding.bind(noDataFound);

      id = R.id.post_detail;
      TextView postDetail = ViewBindings.findChildViewById(rootView, id);
      if (postDetail == null) {
        break missingId;
      }

      id = R.id.post_like;
      CheckBox postLike = ViewBindings.findChildViewById(rootView, id);
      if (postLike == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.user_comment;
      ImageView userComment = ViewBindings.findChildViewById(rootView, id);
      if (userComment == null) {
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

      id = R.id.user_name_and_circle_image_layout;
      RelativeLayout userNameAndCircleImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameAndCircleImageLayout == null) {
        break missingId;
      }

      // This id keeps its mixed-case resource name, so the R.id field has to be referenced with
      // exactly that spelling.
      id = R.id.user_Post_Image;
      AspectImageView userPostImage = ViewBindings.findChildViewById(rootView, id);
      if (userPostImage == null) {
        break missingId;
      }

      id = R.id.user_post_time;
      TextView userPostTime = ViewBindings.findChildViewById(rootView, id);
      if (userPostTime == null) {
        break missingId;
      }

      id = R.id.user_video_image_layout;
      RelativeLayout userVideoImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (userVideoImageLayout == null) {
        break missingId;
      }

      id = R.id.vector_3;
      View vector3 = ViewBindings.findChildViewById(rootView, id);
      if (vector3 == null) {
        break missingId;
      }

      id = R.id.video_play_icon;
      ImageView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      id = R.id.view_animator;
      ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // This point is reached only when all twenty lookups succeed. The cast requires the layout's
      // root to be a RelativeLayout, otherwise it throws ClassCastException.
      return new ActivityPostBinding((RelativeLayout) rootView, arrowBack, commentCount, header,
          layoutProgress, likeCount, likeDislikeRecyclerView, likeImage, binding_noDataFound,
          postDetail, postLike, progressBar, userComment, userImage, userName,
          userNameAndCircleImageLayout, userPostImage, userPostTime, userVideoImageLayout, vector3,
          videoPlayIcon, viewAnimator);
    }
    // getResourceName returns the package-qualified form, package:id/entry, so the message names
    // the exact missing id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
