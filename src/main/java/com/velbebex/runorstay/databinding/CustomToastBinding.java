/*
 * Binds the custom_toast layout, a MaterialCardView root with one text view. With a single
 * required child, bind checks it with a plain if instead of a labeled block. It exposes the root
 * twice: through getRoot and as customToastContainer.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velbebex.runorstay.R;

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView customToastContainer;

  @NonNull
  public final TextView text;

  private CustomToastBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView customToastContainer, @NonNull TextView text) {
    this.rootView = rootView;
    this.customToastContainer = customToastContainer;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the card itself is returned and passed to bind.
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // The root doubles as customToastContainer, so no lookup is needed. A root that is not a
    // MaterialCardView throws ClassCastException here.
    MaterialCardView customToastContainer = (MaterialCardView) rootView;

    // This is the only required child. If it is absent, the exception names R.id.text by its
    // resource name.
    int id = R.id.text;
    TextView text = ViewBindings.findChildViewById(rootView, id);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CustomToastBinding((MaterialCardView) rootView, customToastContainer, text);
  }
}
