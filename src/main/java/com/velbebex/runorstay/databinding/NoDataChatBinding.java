/*
 * Wraps the no_data_chat layout so callers get typed references to its root ConstraintLayout and
 * three TextViews instead of repeated ID lookups. Either inflate overload creates the view tree
 * and hands it to bind, which resolves every child and builds the holder. Callers that already
 * have an inflated view can call bind directly. All fields are set once in the private constructor
 * and never change, so one instance stays tied to one view tree.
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

import com.velbebex.runorstay.R;

public final class NoDataChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView matchBtn;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView textView9;

  private NoDataChatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView matchBtn,
      @NonNull TextView message, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.matchBtn = matchBtn;
    this.message = message;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the result is the layout's own root. The parent only
    // supplies layout parameters, and attaching is done by hand below, so bind never receives the
    // parent by mistake.
    View root = inflater.inflate(R.layout.no_data_chat, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataChatBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in the order matchBtn, message, textView9, and id holds the last ID tried. For
    // example, if message and textView9 are both absent, the exception names message.
    missingId: {
      id = R.id.matchBtn;
      TextView matchBtn = ViewBindings.findChildViewById(rootView, id);
      if (matchBtn == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      return new NoDataChatBinding((ConstraintLayout) rootView, matchBtn, message, textView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
