/*
 * Holds typed references to sixteen child views of a post row layout rooted in a RelativeLayout,
 * including a nested RecyclerView, a CheckBox, a ProgressBar, a CircleImageView and an
 * AspectImageView. Both inflate overloads load layout_rv_search_post and hand the root to bind.
 * bind checks the views in the order they are declared and throws on the first one missing, so a
 * constructed instance never holds a null field. The instance only caches view references and
 * holds none of the data the views display.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;
import com.velbebex.runorstay.utlis.AspectImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutRvSearchPostBinding implements ViewBinding {
  /**
   * Root of the row; getRoot returns it as a RelativeLayout, and bind casts the given view to this
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final TextView likeCount;

  /**
   * This class sets no adapter or layout manager on this list; the caller must supply both.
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
  public final AspectImageView userPostImage;

  @NonNull
  public final TextView userPostTime;

  @NonNull
  public final RelativeLayout userVideoImageLayout;

  @NonNull
  public final ImageView videoPlayIcon;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private LayoutRvSearchPostBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentCount, @NonNull ImageView imgMenu, @NonNull TextView likeCount,
      @NonNull RecyclerView likeDislikeRecyclerView, @NonNull ImageView likeImage,
      @NonNull TextView postDetail, @NonNull CheckBox postLike, @NonNull ProgressBar progressBar,
      @NonNull ImageView userComment, @NonNull CircleImageView userImage,
      @NonNull TextView userName, @NonNull AspectImageView userPostImage,
      @NonNull TextView userPostTime, @NonNull RelativeLayout userVideoImageLayout,
      @NonNull ImageView videoPlayIcon, @NonNull View viewLine) {
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.imgMenu = imgMenu;
    this.likeCount = likeCount;
    this.likeDislikeRecyclerView = likeDislikeRecyclerView;
    this.likeImage = likeImage;
    this.postDetail = postDetail;
    this.postLike = postLike;
    this.progressBar = progressBar;
    this.userComment = userComment;
    this.userImage = userImage;
    this.userName = userName;
    this.userPostImage = userPostImage;
    this.userPostTime = userPostTime;
    this.userVideoImageLayout = userVideoImageLayout;
    this.videoPlayIcon = videoPlayIcon;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with a null parent and no attachment.
   */
  @NonNull
  public static LayoutRvSearchPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvSearchPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the root comes back detached and is added manually below,
    // so bind always gets the row root, not the parent.
    View root = inflater.inflate(R.layout.layout_rv_search_post, parent, false);
    // A true value with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvSearchPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run top to bottom and stop at the first absent view, so if both comment_count and
    // viewLine were missing, only comment_count would be reported.
    missingId: {
      id = R.id.comment_count;
      // ViewBindings.findChildViewById searches beneath the root and returns null when nothing
      // carries the ID; the result is assigned to the declared type unchecked, so a view of
      // another class under this ID would throw ClassCastException.
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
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
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The resource ID keeps the mixed-case name user_Post_Image while the field uses camel case,
      // so searching for the field name will not find the ID.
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

      id = R.id.video_play_icon;
      ImageView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the RelativeLayout cast throws
      // ClassCastException if the layout root has a different type.
      return new LayoutRvSearchPostBinding((RelativeLayout) rootView, commentCount, imgMenu,
          likeCount, likeDislikeRecyclerView, likeImage, postDetail, postLike, progressBar,
          userComment, userImage, userName, userPostImage, userPostTime, userVideoImageLayout,
          videoPlayIcon, viewLine);
    }
    // id still holds the ID whose lookup failed, and getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
