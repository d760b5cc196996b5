/*
 * Binds the item_chat_sender_image_row layout. inflate builds the tree and can attach it, then
 * bind finds four required children and keeps them with the ConstraintLayout root in final fields.
 * Those children are a date text, a ShapeableImageView, a start Guideline and a time text. The
 * first missing child aborts bind with a NullPointerException naming its resource id, so a
 * returned binding never holds a null field.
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

public final class ItemChatSenderImageRowBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView fullDateTxt;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView timeTxt;

  private ItemChatSenderImageRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView fullDateTxt, @NonNull ShapeableImageView image,
      @NonNull Guideline startGuideline, @NonNull TextView timeTxt) {
    this.rootView = rootView;
    this.fullDateTxt = fullDateTxt;
    this.image = image;
    this.startGuideline = startGuideline;
    this.timeTxt = timeTxt;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return (ConstraintLayout) rootView;
  }

  @NonNull
  public static ItemChatSenderImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned detached and without parent-built layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSenderImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching follows below. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_chat_sender_image_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSenderImageRowBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fullDateTxt;
      MaterialTextView fullDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (fullDateTxt == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic lookup casts to ShapeableImageView, so a view of another type with this id
      // throws ClassCastException.
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The resource id is start_guideline, and the field is startGuideline. A missing guideline
      // is reported by its resource name, ending in id/start_guideline.
      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemChatSenderImageRowBinding((ConstraintLayout) rootView, fullDateTxt, image,
          startGuideline, timeTxt);
    }
    // Example: if image is absent, id is R.id.image and the message ends with id/image, and
    // neither the guideline nor timeTxt is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
