/*
 * Binds the item_chat_sender_giphy_row layout. inflate creates the tree and bind finds four
 * required children: a date text, an AspectImageView, a time text and a watermark ImageView. bind
 * keeps them with the ConstraintLayout root in final public fields. Lookups run in a fixed order,
 * and the first missing child ends bind with a NullPointerException naming its id, so no field of
 * a returned binding is null.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.velbebex.runorstay.R;
import com.velbebex.runorstay.utlis.AspectImageView;

public final class ItemChatSenderGiphyRowBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView fullDateTxt;

  @NonNull
  public final AspectImageView image;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final ImageView watermark;

  private ItemChatSenderGiphyRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView fullDateTxt, @NonNull AspectImageView image,
      @NonNull TextView timeTxt, @NonNull ImageView watermark) {
    this.rootView = rootView;
    this.fullDateTxt = fullDateTxt;
    this.image = image;
    this.timeTxt = timeTxt;
    this.watermark = watermark;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return (ConstraintLayout) rootView;
  }

  @NonNull
  public static ItemChatSenderGiphyRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-built layout params and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSenderGiphyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent and
    // leaves attaching to the step below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_chat_sender_giphy_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSenderGiphyRowBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fullDateTxt;
      MaterialTextView fullDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (fullDateTxt == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic lookup casts its result to AspectImageView on assignment, so a view of another
      // type under this id throws ClassCastException instead of breaking out.
      AspectImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.watermark;
      ImageView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout or this cast throws.
      return new ItemChatSenderGiphyRowBinding((ConstraintLayout) rootView, fullDateTxt, image,
          timeTxt, watermark);
    }
    // Example: if timeTxt is missing, id is R.id.timeTxt, the message ends with id/timeTxt, and
    // watermark is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
