/*
 * Binds the item_chat_receiver_image_row layout. inflate builds the tree and optionally attaches
 * it, then bind finds four required children and keeps them with the ConstraintLayout root in
 * final fields. Those children are an end Guideline, a date text, a ShapeableImageView and a time
 * text. The first missing child stops bind with a NullPointerException naming its resource id, so
 * a returned binding never has a null field.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.velbebex.runorstay.R;

public final class ItemChatReceiverImageRowBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MaterialTextView fullDateTxt;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView timeTxt;

  private ItemChatReceiverImageRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull MaterialTextView fullDateTxt,
      @NonNull ShapeableImageView image, @NonNull TextView timeTxt) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.fullDateTxt = fullDateTxt;
    this.image = image;
    this.timeTxt = timeTxt;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return (ConstraintLayout) rootView;
  }

  @NonNull
  public static ItemChatReceiverImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller receives a detached root without parent-built
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiverImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_chat_receiver_image_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiverImageRowBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // The resource id is end_guideline, and the field is endGuideline. Error messages use the
      // resource name, so a missing guideline is reported as id/end_guideline.
      id = R.id.end_guideline;
      // A Guideline is a View in the hierarchy, so it is looked up and required like any other
      // child.
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.fullDateTxt;
      MaterialTextView fullDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (fullDateTxt == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic lookup casts to ShapeableImageView on assignment, so a view of another type
      // under this id throws ClassCastException.
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw.
      return new ItemChatReceiverImageRowBinding((ConstraintLayout) rootView, endGuideline,
          fullDateTxt, image, timeTxt);
    }
    // Example: if image is absent, id is R.id.image and the message ends with id/image, and
    // timeTxt is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
