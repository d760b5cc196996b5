/*
 * Binds the item_chat_progress layout. inflate builds the view tree and can attach it to a parent,
 * then hands the root to bind. bind looks up three required children by id and stores them, with
 * the ConstraintLayout root, in final fields. If any child is missing, bind throws a
 * NullPointerException naming that id, so a binding that is returned never has a null field.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class ItemChatProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View simpleDraweeView;

  @NonNull
  public final View subtitle;

  @NonNull
  public final View title;

  private ItemChatProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull View simpleDraweeView, @NonNull View subtitle, @NonNull View title) {
    this.rootView = rootView;
    this.simpleDraweeView = simpleDraweeView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-built layout params and is not attached anywhere, so
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done separately below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_chat_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatProgressBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order. The first null result breaks out of the block with id still
      // holding that lookup's id.
      id = R.id.simpleDraweeView;
      View simpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (simpleDraweeView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      View subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ItemChatProgressBinding((ConstraintLayout) rootView, simpleDraweeView, subtitle,
          title);
    }
    // Example: if only title is absent, id is R.id.title, so the message is the prefix followed by
    // the resource name in package:type/entry form, ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
