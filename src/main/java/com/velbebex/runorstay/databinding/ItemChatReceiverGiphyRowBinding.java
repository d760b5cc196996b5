/*
 * Binds the item_chat_receiver_giphy_row layout. inflate creates the tree and bind finds four
 * required children: a date text, an AspectImageView, a time text and a watermark ImageView. bind
 * stores them with the ConstraintLayout root in final public fields. Lookups follow a fixed order,
 * and the first missing child aborts with a NullPointerException naming its id, so a returned
 * binding has no null fields.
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

public final class ItemChatReceiverGiphyRowBinding implements ViewBinding {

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

  private ItemChatReceiverGiphyRowBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemChatReceiverGiphyRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no parent-built layout params and the caller
    // must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiverGiphyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params while deferring attachment. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_chat_receiver_giphy_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiverGiphyRowBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fullDateTxt;
      // findChildViewById is generic, so its result is cast to the local's declared type. A view
      // of another type under this id throws ClassCastException instead of taking the null branch.
      MaterialTextView fullDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (fullDateTxt == null) {
        break missingId;
      }

      id = R.id.image;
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

      // The top element of the layout must be a ConstraintLayout or this cast throws.
      return new ItemChatReceiverGiphyRowBinding((ConstraintLayout) rootView, fullDateTxt, image,
          timeTxt, watermark);
    }
    // Example: if the first three lookups succeed but watermark is absent, id is R.id.watermark
    // and the message ends with that resource name, id/watermark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
