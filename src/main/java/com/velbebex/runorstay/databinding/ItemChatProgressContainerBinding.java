/*
 * Wraps the item_chat_progress_container layout, whose root is a ShimmerFrameLayout, in a binding
 * that has no child fields. inflate builds the view and can attach it, and bind checks the root
 * for null and casts it.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velbebex.runorstay.R;

public final class ItemChatProgressContainerBinding implements ViewBinding {

  @NonNull
  private final ShimmerFrameLayout rootView;

  private ItemChatProgressContainerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ShimmerFrameLayout getRoot() {
    return (ShimmerFrameLayout) rootView;
  }

  @NonNull
  public static ItemChatProgressContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-built layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatProgressContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. When attachToParent is true it must be
    // non-null.
    View root = inflater.inflate(R.layout.item_chat_progress_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatProgressContainerBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message "rootView" instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShimmerFrameLayout throws ClassCastException.
    return new ItemChatProgressContainerBinding((ShimmerFrameLayout) rootView);
  }
}
