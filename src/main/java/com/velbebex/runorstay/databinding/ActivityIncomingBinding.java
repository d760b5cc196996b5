/*
 * Holds typed references to the four views of activity_incoming under its LinearLayout root: two
 * buttons, a text view and an image view. bind looks each view up by id in declaration order and
 * throws a NullPointerException naming the first absent one. inflate always inflates detached and
 * adds the root itself when asked.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

/**
 * Binding for activity_incoming.xml.
 */
public final class ActivityIncomingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton ignoreActionButton;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final AppCompatButton videoActionButton;

  private ActivityIncomingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton ignoreActionButton,
      @NonNull TextView nameTxt,
      @NonNull ImageView profile,
      @NonNull AppCompatButton videoActionButton) {
    this.rootView = rootView;
    this.ignoreActionButton = ignoreActionButton;
    this.nameTxt = nameTxt;
    this.profile = profile;
    this.videoActionButton = videoActionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the new root rather than parent, which bind
    // needs. The root is added by hand below.
    View root = inflater.inflate(R.layout.activity_incoming, parent, false);
    // parent must be non-null here despite the Nullable mark, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomingBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed. The two statements after the block run only in
    // that case.
    missingId: {
      id = R.id.ignore_action_button;
      AppCompatButton ignoreActionButton = ViewBindings.findChildViewById(rootView, id);
      if (ignoreActionButton == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.video_action_button;
      AppCompatButton videoActionButton = ViewBindings.findChildViewById(rootView, id);
      if (videoActionButton == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of another type throws ClassCastException instead
      // of the missing-view error.
      return new ActivityIncomingBinding((LinearLayout) rootView, ignoreActionButton, nameTxt, profile, videoActionButton);
    }
    // For example, a layout without video_action_button gives a message ending in
    // package:id/video_action_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
