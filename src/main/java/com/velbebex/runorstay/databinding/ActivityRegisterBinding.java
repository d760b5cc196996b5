/*
 * Holds typed references to the child views of the activity_register layout that bind looks up,
 * under a RelativeLayout root. Callers reach it through inflate, which inflates the layout and
 * hands the new root to bind, or through bind directly on a view tree that already exists. The
 * private constructor runs only from bind, after all thirty-four lookups have succeeded. Every
 * field is final, so each one names the same view object for the binding's lifetime. A layout that
 * lacks any of these ids yields no binding at all, only a NullPointerException naming the first
 * absent id.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The layout's top view as bind received it, exposed only through getRoot; bind's cast means the
   * layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is set once by the constructor and is never null, because
   * bind builds no binding while any lookup has returned null.
   */
  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final ImageView confirmPasswordImage;

  @NonNull
  public final RelativeLayout confirmPasswordLayout;

  @NonNull
  public final CheckBox confirmPasswordToggle;

  @NonNull
  public final EditText email;

  @NonNull
  public final ImageView emailImage;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final RelativeLayout firstNameLayout;

  @NonNull
  public final TextView haveAccount;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final RelativeLayout lastNameLayout;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final TextView loginNow;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView passwordImage;

  @NonNull
  public final RelativeLayout passwordLayout;

  @NonNull
  public final CheckBox passwordToggle;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final ImageView profile1;

  @NonNull
  public final TextView register;

  @NonNull
  public final RelativeLayout registerLayout;

  /**
   * Declared as AppCompatButton, the type bind casts the found view to on assignment, so a view of
   * another class under register_next_button throws ClassCastException there instead of the
   * missing-view error.
   */
  @NonNull
  public final AppCompatButton registerNextButton;

  @NonNull
  public final TextView require;

  @NonNull
  public final CheckBox terms1;

  @NonNull
  public final CheckBox terms2;

  @NonNull
  public final CheckBox terms3;

  /**
   * The vector3 and viewVertical fields are typed as plain View, so any view class under those ids
   * is accepted and only absence can make their lookups fail.
   */
  @NonNull
  public final View vector3;

  @NonNull
  public final View viewVertical;

  @NonNull
  public final View viewVertical1;

  @NonNull
  public final View viewVertical3;

  @NonNull
  public final View viewVertical4;

  @NonNull
  public final View viewVertical5;

  /**
   * Parameters, fields and bind's lookups all follow the same alphabetical order; adding a view
   * means adding it in matching positions in all four places, since two EditTexts or two
   * CheckBoxes swapped in the call would still compile and bind each field to the other's view.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText confirmPassword, @NonNull ImageView confirmPasswordImage,
      @NonNull RelativeLayout confirmPasswordLayout, @NonNull CheckBox confirmPasswordToggle,
      @NonNull EditText email, @NonNull ImageView emailImage, @NonNull RelativeLayout emailLayout,
      @NonNull EditText firstName, @NonNull RelativeLayout firstNameLayout,
      @NonNull TextView haveAccount, @NonNull EditText lastName,
      @NonNull RelativeLayout lastNameLayout, @NonNull RelativeLayout layout1,
      @NonNull TextView loginNow, @NonNull ImageView logo, @NonNull EditText password,
      @NonNull ImageView passwordImage, @NonNull RelativeLayout passwordLayout,
      @NonNull CheckBox passwordToggle, @NonNull ImageView profile, @NonNull ImageView profile1,
      @NonNull TextView register, @NonNull RelativeLayout registerLayout,
      @NonNull AppCompatButton registerNextButton, @NonNull TextView require,
      @NonNull CheckBox terms1, @NonNull CheckBox terms2, @NonNull CheckBox terms3,
      @NonNull View vector3, @NonNull View viewVertical, @NonNull View viewVertical1,
      @NonNull View viewVertical3, @NonNull View viewVertical4, @NonNull View viewVertical5) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordImage = confirmPasswordImage;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.confirmPasswordToggle = confirmPasswordToggle;
    this.email = email;
    this.emailImage = emailImage;
    this.emailLayout = emailLayout;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.haveAccount = haveAccount;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.layout1 = layout1;
    this.loginNow = loginNow;
    this.logo = logo;
    this.password = password;
    this.passwordImage = passwordImage;
    this.passwordLayout = passwordLayout;
    this.passwordToggle = passwordToggle;
    this.profile = profile;
    this.profile1 = profile1;
    this.register = register;
    this.registerLayout = registerLayout;
    this.registerNextButton = registerNextButton;
    this.require = require;
    this.terms1 = terms1;
    this.terms2 = terms2;
    this.terms3 = terms3;
    this.vector3 = vector3;
    this.viewVertical = viewVertical;
    this.viewVertical1 = viewVertical1;
    this.viewVertical3 = viewVertical3;
    this.viewVertical4 = viewVertical4;
    this.viewVertical5 = viewVertical5;
  }

  /**
   * Returns the RelativeLayout passed to bind, the view that contains every view held in the
   * fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere; the
   * caller must place getRoot() on screen itself.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching is left false and done by hand below, because inflating with attach true returns
    // the parent rather than the layout's own root.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even after attaching, the binding is built from the inflated root, so getRoot never returns
    // the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose top is a RelativeLayout containing all the ids below, whether it
   * comes from inflate or was inflated elsewhere.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the
    // block with its id so the error can name it.
    int id;
    missingId: {
      // id is reassigned before every lookup, so at a break it still holds the id that was just
      // not found; the block exits normally only through its return, so the code after it runs
      // only on a miss.
      id = R.id.confirmPassword;
      // findChildViewById returns null when no view under rootView carries the id; its generic
      // result is cast to EditText on assignment, so a view of the wrong class throws
      // ClassCastException here.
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

      // Lookups run in field order: if both email and password are absent, the break at email
      // comes first and the exception names email, never password.
      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailImage;
      ImageView emailImage = ViewBindings.findChildViewById(rootView, id);
      if (emailImage == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      RelativeLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.firstName;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstNameLayout;
      RelativeLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      // Field names drop the underscores of layout ids: this field comes from have_account, and
      // layout_1, login_now, profile_1, register_next_button, terms_1 to terms_3, vector_3,
      // view_vertical, view_vertical_1 and viewVertical_3 to viewVertical_5 follow the same rule,
      // so search the layout by the id, not the field name.
      id = R.id.have_account;
      TextView haveAccount = ViewBindings.findChildViewById(rootView, id);
      if (haveAccount == null) {
        break missingId;
      }

      id = R.id.lastName;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.lastNameLayout;
      RelativeLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.layout_1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.login_now;
      TextView loginNow = ViewBindings.findChildViewById(rootView, id);
      if (loginNow == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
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

      id = R.id.profile;
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profile_1;
      ImageView profile1 = ViewBindings.findChildViewById(rootView, id);
      if (profile1 == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.registerLayout;
      RelativeLayout registerLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerLayout == null) {
        break missingId;
      }

      id = R.id.register_next_button;
      AppCompatButton registerNextButton = ViewBindings.findChildViewById(rootView, id);
      if (registerNextButton == null) {
        break missingId;
      }

      id = R.id.require;
      TextView require = ViewBindings.findChildViewById(rootView, id);
      if (require == null) {
        break missingId;
      }

      id = R.id.terms_1;
      CheckBox terms1 = ViewBindings.findChildViewById(rootView, id);
      if (terms1 == null) {
        break missingId;
      }

      id = R.id.terms_2;
      CheckBox terms2 = ViewBindings.findChildViewById(rootView, id);
      if (terms2 == null) {
        break missingId;
      }

      id = R.id.terms_3;
      CheckBox terms3 = ViewBindings.findChildViewById(rootView, id);
      if (terms3 == null) {
        break missingId;
      }

      // vector_3 is taken as plain View, so no cast can fail for it.
      id = R.id.vector_3;
      View vector3 = ViewBindings.findChildViewById(rootView, id);
      if (vector3 == null) {
        break missingId;
      }

      id = R.id.view_vertical;
      View viewVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical == null) {
        break missingId;
      }

      id = R.id.view_vertical_1;
      View viewVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical1 == null) {
        break missingId;
      }

      id = R.id.viewVertical_3;
      View viewVertical3 = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical3 == null) {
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

      // Reached only when all thirty-four lookups found a view; the cast throws ClassCastException
      // if rootView is not a RelativeLayout, and that check comes only after every child lookup
      // has succeeded.
      return new ActivityRegisterBinding((RelativeLayout) rootView, confirmPassword,
          confirmPasswordImage, confirmPasswordLayout, confirmPasswordToggle, email, emailImage,
          emailLayout, firstName, firstNameLayout, haveAccount, lastName, lastNameLayout, layout1,
          loginNow, logo, password, passwordImage, passwordLayout, passwordToggle, profile,
          profile1, register, registerLayout, registerNextButton, require, terms1, terms2, terms3,
          vector3, viewVertical, viewVertical1, viewVertical3, viewVertical4, viewVertical5);
    }
    // getResourceName turns the failed id into its package:type/entry form, ending for example in
    // id/email, so the message names the layout id rather than the field.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; views already found for earlier fields are simply dropped
    // with the local variables.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
