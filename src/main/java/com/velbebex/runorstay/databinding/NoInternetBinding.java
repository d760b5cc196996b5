/*
 * Gives typed access to the no_internet layout: an error TextView, an ImageView, a second TextView
 * and the root ConstraintLayout. The root is exposed twice, once through getRoot and once as
 * internetErrorLayout. The inflate overloads build the view tree and pass it to bind, which looks
 * up each required child and fails fast with the name of the first one it cannot find. All fields
 * are final and fixed at construction.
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

import com.velbebex.runorstay.R;

public final class NoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTxt;

  @NonNull
  public final ImageView imageView;

  /**
   * Refers to the same object as rootView, since bind casts the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout internetErrorLayout;

  @NonNull
  public final TextView textView23;

  private NoInternetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorTxt,
      @NonNull ImageView imageView, @NonNull ConstraintLayout internetErrorLayout,
      @NonNull TextView textView23) {
    this.rootView = rootView;
    this.errorTxt = errorTxt;
    this.imageView = imageView;
    this.internetErrorLayout = internetErrorLayout;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachment, if requested, happens by hand
    // afterwards.
    View root = inflater.inflate(R.layout.no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.errorTxt;
      TextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root view itself is used for this field, so no lookup or null check applies. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout internetErrorLayout = (ConstraintLayout) rootView;

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      return new NoInternetBinding((ConstraintLayout) rootView, errorTxt, imageView,
          internetErrorLayout, textView23);
    }
    // Reached only through a break, with id holding the first missing ID in the order errorTxt,
    // imageView, textView23.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
