/*
 * Binds the create-password layout, whose root is a RelativeLayout, to an object with a final
 * reference to each of thirteen required child views, two of them CheckBoxes. The inflate methods
 * build the view tree and pass it to bind. bind looks up each id in turn, returns the filled
 * object only when every lookup succeeds, and otherwise throws a NullPointerException naming the
 * first id that was not found.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class ActivityCreatePasswordBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot and cast to RelativeLayout in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final AppCompatButton btnCreatePassword;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final ImageView confirmPasswordImage;

  @NonNull
  public final RelativeLayout confirmPasswordLayout;

  /**
   * confirmPasswordToggle and passwordToggle are typed as CheckBox, so each lookup needs a
   * CheckBox or a subclass under its id, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CheckBox confirmPasswordToggle;

  @NonNull
  public final RelativeLayout forgotPasswordLayout;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView passwordImage;

  @NonNull
  public final RelativeLayout passwordLayout;

  @NonNull
  public final CheckBox passwordToggle;

  @NonNull
  public final View viewVertical4;

  @NonNull
  public final View viewVertical5;

  /**
   * Private, so every instance passes through the null checks in bind first.
   */
  private ActivityCreatePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowBack, @NonNull AppCompatButton btnCreatePassword,
      @NonNull EditText confirmPassword, @NonNull ImageView confirmPasswordImage,
      @NonNull RelativeLayout confirmPasswordLayout, @NonNull CheckBox confirmPasswordToggle,
      @NonNull RelativeLayout forgotPasswordLayout, @NonNull EditText password,
      @NonNull ImageView passwordImage, @NonNull RelativeLayout passwordLayout,
      @NonNull CheckBox passwordToggle, @NonNull View viewVertical4, @NonNull View viewVertical5) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.btnCreatePassword = btnCreatePassword;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordImage = confirmPasswordImage;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.confirmPasswordToggle = confirmPasswordToggle;
    this.forgotPasswordLayout = forgotPasswordLayout;
    this.password = password;
    this.passwordImage = passwordImage;
    this.passwordLayout = passwordLayout;
    this.passwordToggle = passwordToggle;
    this.viewVertical4 = viewVertical4;
    this.viewVertical5 = viewVertical5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater read layout parameters from parent without adding the root
    // to it.
    View root = inflater.inflate(R.layout.activity_create_password, parent, false);
    // When this flag is true, parent has to be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so on a missing child the root is already attached when the exception
    // is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.btn_create_password;
      AppCompatButton btnCreatePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePassword == null) {
        break missingId;
      }

      id = R.id.confirmPassword;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.confirmPasswordImage;
      ImageView confirmPasswordImage = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordImage == null) {
        break missingId;
      }

      id = R.id.confirmPasswordLayout;
      RelativeLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.confirmPasswordToggle;
      CheckBox confirmPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordToggle == null) {
        break missingId;
      }

      id = R.id.forgot_password_layout;
      RelativeLayout forgotPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordLayout == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordImage;
      ImageView passwordImage = ViewBindings.findChildViewById(rootView, id);
      if (passwordImage == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      RelativeLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.passwordToggle;
      CheckBox passwordToggle = ViewBindings.findChildViewById(rootView, id);
      if (passwordToggle == null) {
        break missingId;
      }

      id = R.id.viewVertical_4;
      View viewVertical4 = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical4 == null) {
        break missingId;
      }

      id = R.id.viewVertical_5;
      View viewVertical5 = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical5 == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check; a root of another class ends in a
      // ClassCastException even after all thirteen lookups pass.
      return new ActivityCreatePasswordBinding((RelativeLayout) rootView, arrowBack,
          btnCreatePassword, confirmPassword, confirmPasswordImage, confirmPasswordLayout,
          confirmPasswordToggle, forgotPasswordLayout, password, passwordImage, passwordLayout,
          passwordToggle, viewVertical4, viewVertical5);
    }
    // getResourceName gives package:type/entry, for example
    // "com.velbebex.runorstay:id/arrow_back" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
