/*
 * Holds references to fifteen views of home_item_layout, among them a nested RecyclerView, a
 * CheckBox, a ProgressBar and the custom CircleImageView and AspectImageView classes. Either
 * inflate overload builds the layout and passes the root to bind. bind looks the children up in a
 * fixed order and builds the instance only when every one exists. The first absent id ends the
 * search and is reported through a NullPointerException naming its resource.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;
import com.velbebex.runorstay.utlis.AspectImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView likeCount;

  /**
   * This binding sets no adapter or layout manager on this RecyclerView, so the code using it must
   * supply them.
   */
  @NonNull
  public final RecyclerView likeDislikeRecyclerView;

  @NonNull
  public final ImageView likeImage;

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

  @NonNull
  public final ImageView videoPlayIcon;

  /**
   * The argument order must match the call in bind, because many parameters share a type. Swapping
   * two TextView arguments such as commentCount and likeCount would still compile but bind the
   * wrong views.
   */
  private HomeItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView commentCount,
      @NonNull TextView likeCount, @NonNull RecyclerView likeDislikeRecyclerView,
      @NonNull ImageView likeImage, @NonNull TextView postDetail, @NonNull CheckBox postLike,
      @NonNull ProgressBar progressBar, @NonNull ImageView userComment,
      @NonNull CircleImageView userImage, @NonNull TextView userName,
      @NonNull RelativeLayout userNameAndCircleImageLayout, @NonNull AspectImageView userPostImage,
      @NonNull TextView userPostTime, @NonNull RelativeLayout userVideoImageLayout,
      @NonNull ImageView videoPlayIcon) {
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.likeCount = likeCount;
    this.likeDislikeRecyclerView = likeDislikeRecyclerView;
    this.likeImage = likeImage;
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
    this.videoPlayIcon = videoPlayIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately, so bind
    // always gets the LinearLayout root.
    View root = inflater.inflate(R.layout.home_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was looked up last.
    int id;
    // When several children are missing, only the first in this order is reported. If like_count
    // and user_name are both absent, for example, the message names like_count.
    missingId: {
      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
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
      // The generic lookup casts to CircleImageView on assignment, so a view of another class
      // under user_image throws a ClassCastException here instead of taking the missing-view path.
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

      id = R.id.user_Post_Image;
      // Same typed-lookup rule: the layout must declare an AspectImageView under this exact,
      // case-sensitive id.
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

      id = R.id.video_play_icon;
      ImageView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fifteen lookups have passed.
      return new HomeItemLayoutBinding((LinearLayout) rootView, commentCount, likeCount,
          likeDislikeRecyclerView, likeImage, postDetail, postLike, progressBar, userComment,
          userImage, userName, userNameAndCircleImageLayout, userPostImage, userPostTime,
          userVideoImageLayout, videoPlayIcon);
    }
    // id still holds the failed lookup's id, so the message names the first missing view in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
