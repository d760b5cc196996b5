/*
 * Wraps layout_verification_alert_dialog, a LinearLayout root holding one AppCompatButton with ID
 * btnSend. Its structure matches LayoutSessionAlertDialogBinding and differs only in the layout it
 * inflates, so the two bindings are not interchangeable even though they share the button ID.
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

public final class LayoutVerificationAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  private LayoutVerificationAlertDialogBinding(@NonNull LinearLayout rootView,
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
  public static LayoutVerificationAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerificationAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this layout resource sets this class apart; attachToParent true with a null parent
    // fails at addView below.
    View root = inflater.inflate(R.layout.layout_verification_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerificationAlertDialogBinding bind(@NonNull View rootView) {
    int id = R.id.btnSend;
    AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
    // A missing button throws a NullPointerException whose message carries the package:type/entry
    // name of btnSend.
    if (btnSend == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout or the cast throws ClassCastException.
    return new LayoutVerificationAlertDialogBinding((LinearLayout) rootView, btnSend);
  }
}
