/*
 * Holds typed references to the views of the activity_user_edit_profile layout, so callers reach
 * each widget through a final field instead of repeated id lookups. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up every required child id in a fixed order
 * and hands the results to the private constructor. If any id is absent, bind throws a
 * NullPointerException naming that id's resource, so an instance never has a null field. The root
 * must be a RelativeLayout, and getRoot returns it.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;
import com.velbebex.runorstay.utlis.dob.MaskedEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ActivityUserEditProfileBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; bind casts the view it was given to
   * RelativeLayout before it lands here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText aboutMe;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final RelativeLayout birthDateLayout;

  @NonNull
  public final ImageView calenderView;

  @NonNull
  public final TextView cityAndState;

  @NonNull
  public final ImageView downArrowIcon;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final ImageView editImageIcon;

  @NonNull
  public final EditText email;

  @NonNull
  public final ImageView emailImage;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final TextView errorTxt;

  /**
   * The ExpandableLayout class comes from the net.cachapa library; the field is filled from the
   * expandable_layout_2 id.
   */
  @NonNull
  public final ExpandableLayout expandableLayout2;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final RelativeLayout firstNameLayout;

  @NonNull
  public final RelativeLayout forgotPasswordLayout;

  @NonNull
  public final RelativeLayout idNameLayout;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final RelativeLayout lastNameLayout;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final RelativeLayout lookingForLayout;

  @NonNull
  public final ImageView lookingForLogo;

  /**
   * Filled from looking_for_RecyclerView; the field only holds the view, and any adapter or layout
   * manager has to be attached by the caller.
   */
  @NonNull
  public final RecyclerView lookingForRecyclerView;

  @NonNull
  public final TextView lookingForRequire;

  @NonNull
  public final TextView lookingForSelect;

  @NonNull
  public final EditText notPerfectItem;

  @NonNull
  public final RelativeLayout notPerfectLayout;

  @NonNull
  public final RecyclerView notSoPerfectTagRecyclerView;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final ImageView profile1;

  @NonNull
  public final ImageView profile3;

  @NonNull
  public final ImageView runStayLogo;

  @NonNull
  public final AppCompatButton saveChangeButton;

  @NonNull
  public final ImageView selectBirthDate;

  /**
   * Typed as MaskedEditText, so the view under tvBirthDate in the layout must be that class or a
   * subclass. A plain EditText there would make bind fail with a ClassCastException at assignment,
   * not with the missing-id exception.
   */
  @NonNull
  public final MaskedEditText tvBirthDate;

  /**
   * A CircleImageView from the de.hdodenhof library, filled from user_image; the same class rule
   * as for tvBirthDate applies.
   */
  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final EditText userName;

  @NonNull
  public final RelativeLayout userPostDetailLayout;

  /**
   * Typed as plain View, so bind only checks that vector_3 exists; any widget class under that id
   * is accepted.
   */
  @NonNull
  public final View vector3;

  @NonNull
  public final View viewVertical;

  @NonNull
  public final View viewVertical2;

  /**
   * Filled from view_vertical_3, while viewVertical31 holds viewVertical_3. Both ids reduce to the
   * same camel-case name, and the 1 suffix keeps the two fields apart, so check which id a field
   * maps to before editing the layout.
   */
  @NonNull
  public final View viewVertical3;

  /**
   * Filled from viewVertical_3, not view_vertical_3; see viewVertical3.
   */
  @NonNull
  public final View viewVertical31;

  /**
   * Filled from viewVertical_4, whereas viewVertical41 holds view_vertical_4, the reverse of the
   * pairing used for the _3 ids.
   */
  @NonNull
  public final View viewVertical4;

  /**
   * Filled from view_vertical_4.
   */
  @NonNull
  public final View viewVertical41;

  @NonNull
  public final View viewVertical5;

  /**
   * Private, so instances come only from bind, after every lookup returned non-null. The parameter
   * order must match the argument list in bind. Many parameters share a type (EditText, ImageView,
   * RelativeLayout, View), so a swapped pair would still compile and silently point fields at the
   * wrong views.
   */
  private ActivityUserEditProfileBinding(@NonNull RelativeLayout rootView, @NonNull EditText aboutMe,
      @NonNull ImageView arrowBack, @NonNull RelativeLayout birthDateLayout,
      @NonNull ImageView calenderView, @NonNull TextView cityAndState,
      @NonNull ImageView downArrowIcon, @NonNull ImageView dropDown,
      @NonNull ImageView editImageIcon, @NonNull EditText email, @NonNull ImageView emailImage,
      @NonNull RelativeLayout emailLayout, @NonNull TextView errorTxt,
      @NonNull ExpandableLayout expandableLayout2, @NonNull EditText firstName,
      @NonNull RelativeLayout firstNameLayout, @NonNull RelativeLayout forgotPasswordLayout,
      @NonNull RelativeLayout idNameLayout, @NonNull EditText lastName,
      @NonNull RelativeLayout lastNameLayout, @NonNull RelativeLayout locationLayout,
      @NonNull RelativeLayout lookingForLayout, @NonNull ImageView lookingForLogo,
      @NonNull RecyclerView lookingForRecyclerView, @NonNull TextView lookingForRequire,
      @NonNull TextView lookingForSelect, @NonNull EditText notPerfectItem,
      @NonNull RelativeLayout notPerfectLayout, @NonNull RecyclerView notSoPerfectTagRecyclerView,
      @NonNull ImageView profile, @NonNull ImageView profile1, @NonNull ImageView profile3,
      @NonNull ImageView runStayLogo, @NonNull AppCompatButton saveChangeButton,
      @NonNull ImageView selectBirthDate, @NonNull MaskedEditText tvBirthDate,
      @NonNull CircleImageView userImage, @NonNull EditText userName,
      @NonNull RelativeLayout userPostDetailLayout, @NonNull View vector3,
      @NonNull View viewVertical, @NonNull View viewVertical2, @NonNull View viewVertical3,
      @NonNull View viewVertical31, @NonNull View viewVertical4, @NonNull View viewVertical41,
      @NonNull View viewVertical5) {
    // Assignments only; no view is looked up or changed here.
    this.rootView = rootView;
    this.aboutMe = aboutMe;
    this.arrowBack = arrowBack;
    this.birthDateLayout = birthDateLayout;
    this.calenderView = calenderView;
    this.cityAndState = cityAndState;
    this.downArrowIcon = downArrowIcon;
    this.dropDown = dropDown;
    this.editImageIcon = editImageIcon;
    this.email = email;
    this.emailImage = emailImage;
    this.emailLayout = emailLayout;
    this.errorTxt = errorTxt;
    this.expandableLayout2 = expandableLayout2;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.forgotPasswordLayout = forgotPasswordLayout;
    this.idNameLayout = idNameLayout;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.locationLayout = locationLayout;
    this.lookingForLayout = lookingForLayout;
    this.lookingForLogo = lookingForLogo;
    this.lookingForRecyclerView = lookingForRecyclerView;
    this.lookingForRequire = lookingForRequire;
    this.lookingForSelect = lookingForSelect;
    this.notPerfectItem = notPerfectItem;
    this.notPerfectLayout = notPerfectLayout;
    this.notSoPerfectTagRecyclerView = notSoPerfectTagRecyclerView;
    this.profile = profile;
    this.profile1 = profile1;
    this.profile3 = profile3;
    this.runStayLogo = runStayLogo;
    this.saveChangeButton = saveChangeButton;
    this.selectBirthDate = selectBirthDate;
    this.tvBirthDate = tvBirthDate;
    this.userImage = userImage;
    this.userName = userName;
    this.userPostDetailLayout = userPostDetailLayout;
    this.vector3 = vector3;
    this.viewVertical = viewVertical;
    this.viewVertical2 = viewVertical2;
    this.viewVertical3 = viewVertical3;
    this.viewVertical31 = viewVertical31;
    this.viewVertical4 = viewVertical4;
    this.viewVertical41 = viewVertical41;
    this.viewVertical5 = viewVertical5;
  }

  /**
   * Returns the same root instance on every call, which is what the ViewBinding interface requires
   * of getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater cannot build layout params for the root from its layout_
   * attributes. The caller must attach the returned root somewhere itself.
   */
  @NonNull
  public static ActivityUserEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false because inflating with attach set to true returns the parent rather than the
    // inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_user_edit_profile, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The view is added before bind runs, so a layout missing an id is
    // already attached when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id against rootView's descendants. The first missing one ends the
   * search, and the resulting message names that id.
   */
  @NonNull
  public static ActivityUserEditProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing
    // resource id. That skips the constructor call and falls through to the throw below.
    missingId: {
      // Lookup order decides which id is reported: if both about_me and email were absent, the
      // exception would name about_me, since it is checked first.
      id = R.id.about_me;
      // The generic return type is inferred from the variable, so a view of an unrelated class
      // under this id throws a ClassCastException here rather than taking the missing-id path.
      EditText aboutMe = ViewBindings.findChildViewById(rootView, id);
      if (aboutMe == null) {
        break missingId;
      }

      id = R.id.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.birthDateLayout;
      RelativeLayout birthDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDateLayout == null) {
        break missingId;
      }

      id = R.id.calenderView;
      ImageView calenderView = ViewBindings.findChildViewById(rootView, id);
      if (calenderView == null) {
        break missingId;
      }

      id = R.id.cityAndState;
      TextView cityAndState = ViewBindings.findChildViewById(rootView, id);
      if (cityAndState == null) {
        break missingId;
      }

      id = R.id.down_arrow_icon;
      ImageView downArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (downArrowIcon == null) {
        break missingId;
      }

      id = R.id.dropDown;
      ImageView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.edit_image_icon;
      ImageView editImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (editImageIcon == null) {
        break missingId;
      }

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

      id = R.id.errorTxt;
      TextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      // A missing expandable_layout_2 is reported only after every id above it has been found.
      id = R.id.expandable_layout_2;
      ExpandableLayout expandableLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout2 == null) {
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

      id = R.id.forgot_password_layout;
      RelativeLayout forgotPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordLayout == null) {
        break missingId;
      }

      id = R.id.idNameLayout;
      RelativeLayout idNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (idNameLayout == null) {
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

      id = R.id.locationLayout;
      RelativeLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.looking_for_layout;
      RelativeLayout lookingForLayout = ViewBindings.findChildViewById(rootView, id);
      if (lookingForLayout == null) {
        break missingId;
      }

      id = R.id.looking_for_logo;
      ImageView lookingForLogo = ViewBindings.findChildViewById(rootView, id);
      if (lookingForLogo == null) {
        break missingId;
      }

      id = R.id.looking_for_RecyclerView;
      RecyclerView lookingForRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lookingForRecyclerView == null) {
        break missingId;
      }

      id = R.id.looking_for_require;
      TextView lookingForRequire = ViewBindings.findChildViewById(rootView, id);
      if (lookingForRequire == null) {
        break missingId;
      }

      id = R.id.looking_for_Select;
      TextView lookingForSelect = ViewBindings.findChildViewById(rootView, id);
      if (lookingForSelect == null) {
        break missingId;
      }

      id = R.id.not_perfect_item;
      EditText notPerfectItem = ViewBindings.findChildViewById(rootView, id);
      if (notPerfectItem == null) {
        break missingId;
      }

      id = R.id.not_perfect_layout;
      RelativeLayout notPerfectLayout = ViewBindings.findChildViewById(rootView, id);
      if (notPerfectLayout == null) {
        break missingId;
      }

      // Filled from not_so_perfect_tag_recyclerView; the field name follows that id, not the
      // not_perfect_* ids next to it.
      id = R.id.not_so_perfect_tag_recyclerView;
      RecyclerView notSoPerfectTagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notSoPerfectTagRecyclerView == null) {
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

      id = R.id.profile_3;
      ImageView profile3 = ViewBindings.findChildViewById(rootView, id);
      if (profile3 == null) {
        break missingId;
      }

      id = R.id.runStayLogo;
      ImageView runStayLogo = ViewBindings.findChildViewById(rootView, id);
      if (runStayLogo == null) {
        break missingId;
      }

      id = R.id.save_change_button;
      AppCompatButton saveChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (saveChangeButton == null) {
        break missingId;
      }

      id = R.id.selectBirthDate;
      ImageView selectBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (selectBirthDate == null) {
        break missingId;
      }

      id = R.id.tvBirthDate;
      MaskedEditText tvBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDate == null) {
        break missingId;
      }

      id = R.id.user_image;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPostDetailLayout;
      RelativeLayout userPostDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPostDetailLayout == null) {
        break missingId;
      }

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

      id = R.id.view_vertical_2;
      View viewVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical2 == null) {
        break missingId;
      }

      id = R.id.view_vertical_3;
      View viewVertical3 = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical3 == null) {
        break missingId;
      }

      // This id differs from view_vertical_3 only in case and underscores, and the two are
      // separate views. It is stored as viewVertical31.
      id = R.id.viewVertical_3;
      View viewVertical31 = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical31 == null) {
        break missingId;
      }

      id = R.id.viewVertical_4;
      View viewVertical4 = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical4 == null) {
        break missingId;
      }

      // This view is stored as viewVertical41, while viewVertical_4 above went into viewVertical4.
      id = R.id.view_vertical_4;
      View viewVertical41 = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical41 == null) {
        break missingId;
      }

      id = R.id.viewVertical_5;
      View viewVertical5 = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical5 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast throws a ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ActivityUserEditProfileBinding((RelativeLayout) rootView, aboutMe, arrowBack,
          birthDateLayout, calenderView, cityAndState, downArrowIcon, dropDown, editImageIcon,
          email, emailImage, emailLayout, errorTxt, expandableLayout2, firstName, firstNameLayout,
          forgotPasswordLayout, idNameLayout, lastName, lastNameLayout, locationLayout,
          lookingForLayout, lookingForLogo, lookingForRecyclerView, lookingForRequire,
          lookingForSelect, notPerfectItem, notPerfectLayout, notSoPerfectTagRecyclerView, profile,
          profile1, profile3, runStayLogo, saveChangeButton, selectBirthDate, tvBirthDate,
          userImage, userName, userPostDetailLayout, vector3, viewVertical, viewVertical2,
          viewVertical3, viewVertical31, viewVertical4, viewVertical41, viewVertical5);
    }
    // Converts the int id left by the failed lookup into its resource name for the message, for
    // example the about_me id when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a broken layout crash at bind time instead of through a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
