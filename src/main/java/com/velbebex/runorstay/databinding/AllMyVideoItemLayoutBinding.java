/*
 * Binds a video list item layout with seven required children to typed fields under a LinearLayout
 * root: five TextViews and two ImageViews. Both inflate overloads end in bind. bind searches for
 * each child by id in a fixed order, stops at the first absent one and throws with that id's
 * resource name. Otherwise it hands all seven to the private constructor.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class AllMyVideoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView postVideoTime;

  @NonNull
  public final TextView videoComment;

  @NonNull
  public final TextView videoDetail;

  @NonNull
  public final TextView videoLike;

  @NonNull
  public final ImageView videoPlayIcon;

  @NonNull
  public final ImageView videoView;

  @NonNull
  public final TextView watchingEye;

  private AllMyVideoItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView postVideoTime, @NonNull TextView videoComment,
      @NonNull TextView videoDetail, @NonNull TextView videoLike,
      @NonNull ImageView videoPlayIcon, @NonNull ImageView videoView,
      @NonNull TextView watchingEye) {
    this.rootView = rootView;
    this.postVideoTime = postVideoTime;
    this.videoComment = videoComment;
    this.videoDetail = videoDetail;
    this.videoLike = videoLike;
    this.videoPlayIcon = videoPlayIcon;
    this.videoView = videoView;
    this.watchingEye = watchingEye;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllMyVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllMyVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that this method alone decides attaching. The parent still lets
    // the root's layout attributes resolve, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.all_my_video_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllMyVideoItemLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, because the labeled block's break carries no value and the
    // code after it needs to know which lookup failed.
    int id;
    missingId: {
      // Lookups run from post_video_time to watching_eye. If video_view and watching_eye are both
      // absent, the message names video_view, because the search stops there.
      id = R.id.post_video_time;
      TextView postVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (postVideoTime == null) {
        break missingId;
      }

      id = R.id.video_comment;
      TextView videoComment = ViewBindings.findChildViewById(rootView, id);
      if (videoComment == null) {
        break missingId;
      }

      id = R.id.video_detail;
      TextView videoDetail = ViewBindings.findChildViewById(rootView, id);
      if (videoDetail == null) {
        break missingId;
      }

      id = R.id.video_like;
      TextView videoLike = ViewBindings.findChildViewById(rootView, id);
      if (videoLike == null) {
        break missingId;
      }

      // videoPlayIcon and videoView are both looked up as ImageView here; a child of another type
      // under these ids would not satisfy the declared field types.
      id = R.id.video_play_icon;
      ImageView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      id = R.id.video_view;
      ImageView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.watching_eye;
      TextView watchingEye = ViewBindings.findChildViewById(rootView, id);
      if (watchingEye == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the root must be a LinearLayout or
      // the cast throws.
      return new AllMyVideoItemLayoutBinding((LinearLayout) rootView, postVideoTime, videoComment,
          videoDetail, videoLike, videoPlayIcon, videoView, watchingEye);
    }
    // getResourceName gives the full resource name, including package and type, for the failing
    // id, which makes up the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
