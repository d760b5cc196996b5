/*
 * Holds direct references to the views of the login screen layout that carry an id, so callers
 * read fields instead of searching the view tree. Callers start with one of the inflate methods,
 * which build the layout and pass its root to bind, or they call bind on a tree they already have.
 * bind looks up each id in a fixed sequence. It either returns an instance whose fields are all
 * non-null or throws, naming the first id it could not find. An instance keeps no state beyond
 * these final references.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

/**
 * Instances come only from bind, because the constructor is private, and each instance wraps
 * exactly one view tree.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * This is the top of the tree handed to bind, and bind casts that view to RelativeLayout, so a
   * layout with a different root type fails with a ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonFacebookSign;

  @NonNull
  public final ImageView buttonGoogleSign;

  @NonNull
  public final EditText email;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final TextView login;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView orLoginWith;

  @NonNull
  public final LinearLayout orLoginWithLayout;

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
  public final TextView registerButton;

  @NonNull
  public final RelativeLayout registerLayout;

  @NonNull
  public final LinearLayout signinButtonLayout;

  @NonNull
  public final View vector3;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewVertical;

  @NonNull
  public final View viewVertical2;

  /**
   * Only stores references, because bind has already confirmed that every view exists before
   * calling this, which keeps the NonNull markings true.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonFacebookSign, @NonNull ImageView buttonGoogleSign,
      @NonNull EditText email, @NonNull RelativeLayout emailLayout,
      @NonNull TextView forgotPassword, @NonNull RelativeLayout layout1, @NonNull TextView login,
      @NonNull AppCompatButton loginButton, @NonNull ImageView logo, @NonNull TextView orLoginWith,
      @NonNull LinearLayout orLoginWithLayout, @NonNull EditText password,
      @NonNull ImageView passwordImage, @NonNull RelativeLayout passwordLayout,
      @NonNull CheckBox passwordToggle, @NonNull ImageView profile,
      @NonNull TextView registerButton, @NonNull RelativeLayout registerLayout,
      @NonNull LinearLayout signinButtonLayout, @NonNull View vector3, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewVertical, @NonNull View viewVertical2) {
    this.rootView = rootView;
    this.buttonFacebookSign = buttonFacebookSign;
    this.buttonGoogleSign = buttonGoogleSign;
    this.email = email;
    this.emailLayout = emailLayout;
    this.forgotPassword = forgotPassword;
    this.layout1 = layout1;
    this.login = login;
    this.loginButton = loginButton;
    this.logo = logo;
    this.orLoginWith = orLoginWith;
    this.orLoginWithLayout = orLoginWithLayout;
    this.password = password;
    this.passwordImage = passwordImage;
    this.passwordLayout = passwordLayout;
    this.passwordToggle = passwordToggle;
    this.profile = profile;
    this.registerButton = registerButton;
    this.registerLayout = registerLayout;
    this.signinButtonLayout = signinButtonLayout;
    this.vector3 = vector3;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewVertical = viewVertical;
    this.viewVertical2 = viewVertical2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object bind received, not a new inflation.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container and the caller must place it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout params from the parent without
    // attaching, so attaching stays under this method's control and bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, but the view passed in must itself be a RelativeLayout and must contain
   * all twenty-four ids looked up below.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return. Because id is
    // assigned before each lookup, it still holds the failing id when control reaches the code
    // after the block. For example, if both email and password are absent, the break happens at
    // email, so the message names email's id and password is never checked.
    missingId: {
      id = R.id.button_facebook_sign;
      // findChildViewById searches beneath rootView and yields null when nothing has the id. The
      // result is cast to the declared type, so a view of another class under this id fails with a
      // ClassCastException instead of a break.
      ImageView buttonFacebookSign = ViewBindings.findChildViewById(rootView, id);
      if (buttonFacebookSign == null) {
        break missingId;
      }

      id = R.id.button_google_sign;
      ImageView buttonGoogleSign = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoogleSign == null) {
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

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.layout_1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_button;
      AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.or_login_with;
      TextView orLoginWith = ViewBindings.findChildViewById(rootView, id);
      if (orLoginWith == null) {
        break missingId;
      }

      id = R.id.or_login_with_layout;
      LinearLayout orLoginWithLayout = ViewBindings.findChildViewById(rootView, id);
      if (orLoginWithLayout == null) {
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

      id = R.id.register_button;
      TextView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.registerLayout;
      RelativeLayout registerLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerLayout == null) {
        break missingId;
      }

      id = R.id.signin_button_layout;
      LinearLayout signinButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (signinButtonLayout == null) {
        break missingId;
      }

      id = R.id.vector_3;
      View vector3 = ViewBindings.findChildViewById(rootView, id);
      if (vector3 == null) {
        break missingId;
      }

      id = R.id.viewLine_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_vertical;
      View viewVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical == null) {
        break missingId;
      }

      id = R.id.viewVertical_2;
      View viewVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical2 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded, so the constructor never receives a
      // null view.
      return new ActivityLoginBinding((RelativeLayout) rootView, buttonFacebookSign,
          buttonGoogleSign, email, emailLayout, forgotPassword, layout1, login, loginButton, logo,
          orLoginWith, orLoginWithLayout, password, passwordImage, passwordLayout, passwordToggle,
          profile, registerButton, registerLayout, signinButtonLayout, vector3, viewLine1,
          viewLine2, viewVertical, viewVertical2);
    }
    // Runs only after a break and turns the numeric id into its resource name, in the form
    // package:id/name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
