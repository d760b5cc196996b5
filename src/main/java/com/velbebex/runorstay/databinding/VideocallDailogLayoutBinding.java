/*
 * Binds the videocall_dailog_layout layout, a LinearLayout root with one AppCompatButton child.
 * inflate creates the tree and bind finds the button by id, returning a binding or throwing if it
 * is absent.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class VideocallDailogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton startVideoCall;

  private VideocallDailogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton startVideoCall) {
    this.rootView = rootView;
    this.startVideoCall = startVideoCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideocallDailogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideocallDailogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the new LinearLayout rather than parent; a true
    // attachToParent needs parent non-null for addView.
    View root = inflater.inflate(R.layout.videocall_dailog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideocallDailogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break always leaves id = R.id.start_videoCall, so the message can
    // only name that view.
    missingId: {
      id = R.id.start_videoCall;
      AppCompatButton startVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (startVideoCall == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a LinearLayout.
      return new VideocallDailogLayoutBinding((LinearLayout) rootView, startVideoCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
