/*
 * Binds the item_chat_receiver_sticker_row layout. inflate creates the tree and can attach it,
 * then bind finds three required children and stores them with the ConstraintLayout root in final
 * fields. Those children are a date text, an AspectImageView and a time text. The first missing
 * child aborts bind with a NullPointerException naming its id, so a returned binding has all
 * fields set.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.velbebex.runorstay.R;
import com.velbebex.runorstay.utlis.AspectImageView;

public final class ItemChatReceiverStickerRowBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView fullDateTxt;

  @NonNull
  public final AspectImageView image;

  @NonNull
  public final TextView timeTxt;

  private ItemChatReceiverStickerRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView fullDateTxt, @NonNull AspectImageView image,
      @NonNull TextView timeTxt) {
    this.rootView = rootView;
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
  public static ItemChatReceiverStickerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent-built layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiverStickerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_chat_receiver_sticker_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiverStickerRowBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fullDateTxt;
      MaterialTextView fullDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (fullDateTxt == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic lookup casts its result to AspectImageView, so a view of another type with
      // this id throws ClassCastException.
      AspectImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout for this cast to succeed.
      return new ItemChatReceiverStickerRowBinding((ConstraintLayout) rootView, fullDateTxt, image,
          timeTxt);
    }
    // Example: if fullDateTxt is absent, id is still R.id.fullDateTxt, so the message ends with
    // id/fullDateTxt and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
