/*
 * Binds the video-play screen's layout to typed fields: a LinearLayout root, a FullscreenVideoView
 * and a ProgressBar. Both inflate overloads end in bind. bind looks up each child by resource id
 * in a fixed order. It then builds the binding, or throws naming the first child it could not
 * find.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bg.devlabs.fullscreenvideoview.FullscreenVideoView;

import com.velbebex.runorstay.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FullscreenVideoView fullscreenVideoView;

  @NonNull
  public final ProgressBar progress;

  private ActivityVideoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull FullscreenVideoView fullscreenVideoView, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.fullscreenVideoView = fullscreenVideoView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the root's layout parameters
    // are built for that parent type, and attaching is done by hand below. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after any break it names the child that was
    // missing.
    int id;
    missingId: {
      id = R.id.fullscreenVideoView;
      FullscreenVideoView fullscreenVideoView = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenVideoView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityVideoPlayBinding((LinearLayout) rootView, fullscreenVideoView, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
