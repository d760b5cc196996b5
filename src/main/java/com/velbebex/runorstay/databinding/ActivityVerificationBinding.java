/*
 * Exposes the three required children of R.layout.activity_verification, including an OtpView from
 * the otpview package, as final typed fields over a RelativeLayout root. inflate builds the tree
 * without attaching it unless asked, then passes the root to bind, which checks arrow_back,
 * btn_change_password and otp_view in that order. A missing child stops the checks and raises a
 * NullPointerException carrying its resource name. Otherwise the binding is constructed once and
 * its fields never change.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import otpview.OtpView;

import com.velbebex.runorstay.R;

/**
 * Binding for activity_verification.xml.
 */
public final class ActivityVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final AppCompatButton btnChangePassword;

  /**
   * Typed as the library's OtpView, so the view under otp_view must be that class or a subclass,
   * or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final OtpView otpView;

  private ActivityVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowBack,
      @NonNull AppCompatButton btnChangePassword,
      @NonNull OtpView otpView) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.btnChangePassword = btnChangePassword;
    this.otpView = otpView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, when given, only shapes the layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the error path with id still set
    // to that lookup.
    missingId: {
      id = R.id.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.btn_change_password;
      AppCompatButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root class throws ClassCastException, but
      // only after all three children were found.
      return new ActivityVerificationBinding((RelativeLayout) rootView, arrowBack, btnChangePassword, otpView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
