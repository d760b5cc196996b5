/*
 * Gives typed access to the three text views of one chat message row layout. inflate creates the
 * row detached, adds it to parent only when asked, and hands the root to bind. bind looks the
 * views up in a fixed order and builds the binding only when all three exist, otherwise it throws
 * a NullPointerException naming the first id not found.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.velbebex.runorstay.R;

/**
 * Holds the views of R.layout.item_chat_sender_text_row, whose root is a LinearLayout rather
 * than a ConstraintLayout.
 */
public final class ItemChatSenderTextRowBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView fullDateTxt;

  @NonNull
  public final MaterialTextView msgTxt;

  @NonNull
  public final TextView timeTxt;

  private ItemChatSenderTextRowBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView fullDateTxt, @NonNull MaterialTextView msgTxt,
      @NonNull TextView timeTxt) {
    this.rootView = rootView;
    this.fullDateTxt = fullDateTxt;
    this.msgTxt = msgTxt;
    this.timeTxt = timeTxt;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Returns the root passed to bind; the field already has this type, so the cast cannot fail.
    return (LinearLayout) rootView;
  }

  @NonNull
  public static ItemChatSenderTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSenderTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_sender_text_row, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // the inflater itself never attaches, so the binding's root is the row, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSenderTextRowBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fullDateTxt;
      MaterialTextView fullDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (fullDateTxt == null) {
        break missingId;
      }

      id = R.id.msgTxt;
      MaterialTextView msgTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgTxt == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemChatSenderTextRowBinding((LinearLayout) rootView, fullDateTxt, msgTxt,
          timeTxt);
    }
    // For example, a row missing only timeTxt passes the first two checks and breaks with id =
    // R.id.timeTxt, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
