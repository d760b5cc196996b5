/*
 * Caches the sixteen child views of a post-item layout under a LinearLayout root. These give typed
 * access to the post's text views, images, like CheckBox, ProgressBar and nested RecyclerView.
 * Both inflate overloads end in bind, which resolves each view by id in a fixed order and
 * constructs the object only when all of them are present. A missing id stops the search and is
 * raised as a NullPointerException that names that id. Fields are final, so one instance is tied
 * to one inflated tree for its whole life.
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

public final class LayoutPostItemBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot. bind casts the view it is given to LinearLayout before
   * storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView likeCount;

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

  /**
   * The view under user_image must be a CircleImageView or a subclass. Any other widget type
   * throws ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RelativeLayout userNameAndCircleImageLayout;

  /**
   * The same type rule holds here: the user_Post_Image view must be an AspectImageView.
   */
  @NonNull
  public final AspectImageView userPostImage;

  @NonNull
  public final TextView userPostTime;

  @NonNull
  public final RelativeLayout userVideoImageLayout;

  @NonNull
  public final ImageView videoPlayIcon;

  /**
   * Reached only from bind, after all sixteen views are known to be non-null.
   */
  private LayoutPostItemBinding(@NonNull LinearLayout rootView, @NonNull TextView commentCount,
      @NonNull ImageView imgDelete, @NonNull TextView likeCount,
      @NonNull RecyclerView likeDislikeRecyclerView, @NonNull ImageView likeImage,
      @NonNull TextView postDetail, @NonNull CheckBox postLike, @NonNull ProgressBar progressBar,
      @NonNull ImageView userComment, @NonNull CircleImageView userImage, @NonNull TextView userName,
      @NonNull RelativeLayout userNameAndCircleImageLayout, @NonNull AspectImageView userPostImage,
      @NonNull TextView userPostTime, @NonNull RelativeLayout userVideoImageLayout,
      @NonNull ImageView videoPlayIcon) {
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.imgDelete = imgDelete;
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
  public static LayoutPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root itself when asked. A null parent with
   * attachToParent true throws a NullPointerException at addView.
   */
  @NonNull
  public static LayoutPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_post_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path can name it.
    int id;
    // A break from any lookup jumps past the return to the exception. For example, if user_image
    // is missing, the nine lookups before it succeed, id stays R.id.user_image, and the later six
    // are never tried.
    missingId: {
      id = R.id.comment_count;
      // Searches below the root only. A null result means the layout lacks this id.
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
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

      id = R.id.user_name_and_circle_image_layout;
      RelativeLayout userNameAndCircleImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameAndCircleImageLayout == null) {
        break missingId;
      }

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

      // Reached only when every lookup succeeded. The LinearLayout cast of the root happens here.
      return new LayoutPostItemBinding((LinearLayout) rootView, commentCount, imgDelete, likeCount,
          likeDislikeRecyclerView, likeImage, postDetail, postLike, progressBar, userComment,
          userImage, userName, userNameAndCircleImageLayout, userPostImage, userPostTime,
          userVideoImageLayout, videoPlayIcon);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
