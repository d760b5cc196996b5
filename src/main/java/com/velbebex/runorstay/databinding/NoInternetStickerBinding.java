/*
 * Binds the no_internet_sticker layout, exposing its root ConstraintLayout, an error TextView and
 * a retry Button as final fields. Both inflate overloads funnel into bind. bind resolves errorTxt
 * and then retryBtn, and throws a NullPointerException naming the first ID it cannot find.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class NoInternetStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTxt;

  @NonNull
  public final Button retryBtn;

  private NoInternetStickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorTxt,
      @NonNull Button retryBtn) {
    this.rootView = rootView;
    this.errorTxt = errorTxt;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root. With
    // attachToParent true, a non-null parent is required for the addView call below.
    View root = inflater.inflate(R.layout.no_internet_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetStickerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.errorTxt;
      TextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      // The lookup is typed to Button, so a view with this ID of another type fails with
      // ClassCastException rather than the missing-view message.
      Button retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      return new NoInternetStickerBinding((ConstraintLayout) rootView, errorTxt, retryBtn);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
