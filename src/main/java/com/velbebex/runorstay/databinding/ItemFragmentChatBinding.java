/*
 * Gives typed access to R.layout.item_fragment_chat: an ImageView and four TextViews under a
 * ConstraintLayout root. Either inflate overload builds the tree without attaching it unless
 * asked, then hands the root to bind. bind looks up simpleDraweeView, title, subtitle, timeTxt and
 * countMsg in that order, stops at the first one missing and throws a NullPointerException naming
 * it. Only when all five are found does it cast the root and construct the object, whose fields
 * stay fixed afterwards.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.velbebex.runorstay.R;

/**
 * Holds the views of R.layout.item_fragment_chat.
 */
public final class ItemFragmentChatBinding implements ViewBinding {

  /**
   * The root as bind received it; getRoot returns this same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so the lookup accepts an ImageView or any subclass under this id.
   */
  @NonNull
  public final ImageView simpleDraweeView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView countMsg;

  /**
   * Private; instances come only from bind, which has already checked each argument for null.
   */
  private ItemFragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView simpleDraweeView, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView timeTxt, @NonNull TextView countMsg) {
    this.rootView = rootView;
    this.simpleDraweeView = simpleDraweeView;
    this.title = title;
    this.subtitle = subtitle;
    this.timeTxt = timeTxt;
    this.countMsg = countMsg;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so the parent only supplies layout params. When
    // attachToParent is true, addView runs below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentChatBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the id of the missing view.
    int id;
    missingId: {
      id = R.id.simpleDraweeView;
      ImageView simpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (simpleDraweeView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The four TextView lookups share this pattern, and a view of another class under any of
      // their ids throws ClassCastException at the assignment.
      id = R.id.timeTxt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.countMsg;
      TextView countMsg = ViewBindings.findChildViewById(rootView, id);
      if (countMsg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all five
      // lookups passed.
      return new ItemFragmentChatBinding((ConstraintLayout) rootView, simpleDraweeView, title, subtitle, timeTxt, countMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
