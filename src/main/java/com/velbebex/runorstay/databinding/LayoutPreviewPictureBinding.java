/*
 * Binds the picture-preview layout, a ConstraintLayout root holding one ImageView. The inflate
 * overloads load the layout and hand the root to bind. bind looks up imagePicturePrview and either
 * returns the binding or throws a NullPointerException naming that id.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class LayoutPreviewPictureBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePicturePrview;

  private LayoutPreviewPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePicturePrview) {
    this.rootView = rootView;
    this.imagePicturePrview = imagePicturePrview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviewPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params, because inflation never attaches. When attachToParent
   * is true, the root is added by hand, which needs a non-null parent.
   */
  @NonNull
  public static LayoutPreviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_preview_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewPictureBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always names R.id.imagePicturePrview.
    missingId: {
      id = R.id.imagePicturePrview;
      ImageView imagePicturePrview = ViewBindings.findChildViewById(rootView, id);
      if (imagePicturePrview == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new LayoutPreviewPictureBinding((ConstraintLayout) rootView, imagePicturePrview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
