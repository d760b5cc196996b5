/*
 * Binds a video list item layout, a LinearLayout root with four TextViews and a VideoView, to
 * typed fields. Both inflate overloads end in bind. bind searches for each child by id in a fixed
 * order and builds the binding only when all five are found. Otherwise it throws naming the first
 * missing id.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class AllVideoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoComment;

  @NonNull
  public final TextView videoDetail;

  @NonNull
  public final TextView videoLike;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final TextView watchingEye;

  private AllVideoItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView videoComment,
      @NonNull TextView videoDetail, @NonNull TextView videoLike, @NonNull VideoView videoView,
      @NonNull TextView watchingEye) {
    this.rootView = rootView;
    this.videoComment = videoComment;
    this.videoDetail = videoDetail;
    this.videoLike = videoLike;
    this.videoView = videoView;
    this.watchingEye = watchingEye;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attaching is done by hand; the parent still gives the root suitable
    // layout parameters. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.all_video_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllVideoItemLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the child that was not found.
    int id;
    missingId: {
      // Order matters for the message: with video_comment and watching_eye both absent,
      // video_comment is reported and the rest are never searched.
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

      // The only child bound as a VideoView; its id is videoView, unlike the underscored ids of
      // its siblings.
      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.watching_eye;
      TextView watchingEye = ViewBindings.findChildViewById(rootView, id);
      if (watchingEye == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new AllVideoItemLayoutBinding((LinearLayout) rootView, videoComment, videoDetail,
          videoLike, videoView, watchingEye);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
