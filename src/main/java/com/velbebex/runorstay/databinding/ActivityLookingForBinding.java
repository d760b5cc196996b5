/*
 * Gives typed access to the eight id-carrying views of the looking-for screen layout, such as the
 * three MaterialCheckBox options, the back arrow and the next button. inflate builds the layout
 * and passes its root to bind. bind checks the ids in a fixed order and throws on the first one
 * that is absent, so a returned instance has no null field.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.velbebex.runorstay.R;

/**
 * Created only through bind; the private constructor just stores the references bind has already
 * verified.
 */
public final class ActivityLookingForBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final RelativeLayout completeProfileLayout;

  @NonNull
  public final MaterialCheckBox female;

  @NonNull
  public final LinearLayout lookingGroup;

  @NonNull
  public final MaterialCheckBox male;

  @NonNull
  public final MaterialCheckBox nonBinary;

  @NonNull
  public final LinearLayout radioGroup;

  private ActivityLookingForBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowBack, @NonNull AppCompatButton buttonNext,
      @NonNull RelativeLayout completeProfileLayout, @NonNull MaterialCheckBox female,
      @NonNull LinearLayout lookingGroup, @NonNull MaterialCheckBox male,
      @NonNull MaterialCheckBox nonBinary, @NonNull LinearLayout radioGroup) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.buttonNext = buttonNext;
    this.completeProfileLayout = completeProfileLayout;
    this.female = female;
    this.lookingGroup = lookingGroup;
    this.male = male;
    this.nonBinary = nonBinary;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookingForBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookingForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false supplies layout params while keeping the returned
    // view the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_looking_for, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookingForBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup, control leaves this block with id still set to the missing id. Example:
    // if female and male are both absent, female is checked first, so only its name appears in the
    // message.
    missingId: {
      id = R.id.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.button_next;
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.complete_profile_layout;
      RelativeLayout completeProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeProfileLayout == null) {
        break missingId;
      }

      id = R.id.female;
      // The declared type is applied to whatever view has this id, so a plain CheckBox here would
      // fail with a ClassCastException rather than a missing-id error.
      MaterialCheckBox female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.lookingGroup;
      LinearLayout lookingGroup = ViewBindings.findChildViewById(rootView, id);
      if (lookingGroup == null) {
        break missingId;
      }

      id = R.id.male;
      MaterialCheckBox male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.nonBinary;
      MaterialCheckBox nonBinary = ViewBindings.findChildViewById(rootView, id);
      if (nonBinary == null) {
        break missingId;
      }

      id = R.id.radio_group;
      LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      return new ActivityLookingForBinding((RelativeLayout) rootView, arrowBack, buttonNext,
          completeProfileLayout, female, lookingGroup, male, nonBinary, radioGroup);
    }
    // Runs only after a break and converts the numeric id into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
