/*
 * Wraps a dialog layout whose LinearLayout root contains one AppCompatButton with ID btnSend. The
 * inflate overloads load layout_session_alert_dialog and end in bind, which resolves the button
 * once and throws a NullPointerException naming btnSend if it is absent.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class LayoutSessionAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  private LayoutSessionAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSend) {
    this.rootView = rootView;
    this.btnSend = btnSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSessionAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSessionAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so bind always receives the dialog root; passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_session_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSessionAlertDialogBinding bind(@NonNull View rootView) {
    // The same R.id.btnSend ID is looked up in LayoutVerificationAlertDialogBinding; an ID only
    // has to be unique within one layout.
    int id = R.id.btnSend;
    AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
    if (btnSend == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutSessionAlertDialogBinding((LinearLayout) rootView, btnSend);
  }
}
