/*
 * Binds the userprofile_bottomsheet layout, a LinearLayout root holding three ImageViews, a
 * TextView and two LinearLayouts, all located by resource id. inflate builds the view tree and
 * passes its root to bind; bind tries the six ids one after another, constructs the binding only
 * when every lookup returned a view, and otherwise throws with the name of the first missing id.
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

public final class UserprofileBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView cameraUpload;

  @NonNull
  public final TextView dialogHeading;

  @NonNull
  public final ImageView galleryUpload;

  /**
   * Looked up by id like the image views, so this container is a separate view from the root
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llGallery;

  /**
   * Private; bind is its only caller and passes only views that passed the null checks.
   */
  private UserprofileBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCancel, @NonNull ImageView cameraUpload,
      @NonNull TextView dialogHeading, @NonNull ImageView galleryUpload,
      @NonNull LinearLayout llCamera, @NonNull LinearLayout llGallery) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.cameraUpload = cameraUpload;
    this.dialogHeading = dialogHeading;
    this.galleryUpload = galleryUpload;
    this.llCamera = llCamera;
    this.llGallery = llGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserprofileBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned detached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserprofileBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own LinearLayout, which bind
    // casts; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.userprofile_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserprofileBottomsheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the error: with both camera_upload and llGallery missing, the second
    // lookup breaks first and the message names camera_upload.
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.camera_upload;
      ImageView cameraUpload = ViewBindings.findChildViewById(rootView, id);
      if (cameraUpload == null) {
        break missingId;
      }

      id = R.id.dialog_heading;
      TextView dialogHeading = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeading == null) {
        break missingId;
      }

      id = R.id.gallery_upload;
      ImageView galleryUpload = ViewBindings.findChildViewById(rootView, id);
      if (galleryUpload == null) {
        break missingId;
      }

      id = R.id.llCamera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.llGallery;
      LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed; a root of another type throws
      // ClassCastException here.
      return new UserprofileBottomsheetBinding((LinearLayout) rootView, btnCancel, cameraUpload,
          dialogHeading, galleryUpload, llCamera, llGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
