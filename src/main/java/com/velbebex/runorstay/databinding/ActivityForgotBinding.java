/*
 * Gives typed access to the views of the activity_forgot layout: an email input with its
 * container, a get-code button, and several supporting views. Either inflate overload inflates
 * that layout and then calls bind, which can also be used on its own with a tree that is already
 * inflated. bind resolves seven required descendants in order and throws naming the first one that
 * is absent. An instance is built only after all seven are found, so each public field is non-null
 * and final.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class ActivityForgotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final AppCompatButton btnGetCode;

  @NonNull
  public final EditText email;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final RelativeLayout forgotPasswordLayout;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final View viewVertical;

  /**
   * Private; bind supplies every argument, each one already confirmed to exist.
   */
  private ActivityForgotBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowBack,
      @NonNull AppCompatButton btnGetCode, @NonNull EditText email,
      @NonNull RelativeLayout emailLayout, @NonNull RelativeLayout forgotPasswordLayout,
      @NonNull ImageView profile, @NonNull View viewVertical) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.btnGetCode = btnGetCode;
    this.email = email;
    this.emailLayout = emailLayout;
    this.forgotPasswordLayout = forgotPasswordLayout;
    this.profile = profile;
    this.viewVertical = viewVertical;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning this layout's own root, which bind needs.
    // Attaching happens afterwards with addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error below with id still
    // naming that view. For example, if email is found but email_layout is not, the message names
    // email_layout, and forgot_password_layout, profile and view_vertical are never checked.
    missingId: {
      id = R.id.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      AppCompatButton btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_layout;
      RelativeLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.forgot_password_layout;
      RelativeLayout forgotPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordLayout == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.view_vertical;
      View viewVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical == null) {
        break missingId;
      }

      // The root element must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new ActivityForgotBinding((RelativeLayout) rootView, arrowBack, btnGetCode, email,
          emailLayout, forgotPasswordLayout, profile, viewVertical);
    }
    // Only a break reaches this point. The integer ID is resolved to its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
