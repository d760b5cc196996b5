/*
 * Wraps the complete-profile layout, whose root is a RelativeLayout, in an object that holds a
 * typed reference to each of its sixteen required child views. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated tree to bind. Both routes end
 * in bind, which looks up every id in a fixed order and builds the object only once all sixteen
 * are found. If one is absent, bind stops at that first gap and throws a NullPointerException
 * naming the id, so a returned binding never holds a null view. Every reference is final and set
 * once by the private constructor.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCompleteProfileBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reached through getRoot; typed as RelativeLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText aboutMe;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final AppCompatButton buttonCompleteProfile;

  @NonNull
  public final RelativeLayout completeProfileLayout;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final EditText etNotPerfectItem;

  @NonNull
  public final RelativeLayout firstNameLayout;

  /**
   * Holds the view with id layout; the field name does not match the id.
   */
  @NonNull
  public final LinearLayout layout_5;

  @NonNull
  public final RelativeLayout notPerfectItemLayout;

  @NonNull
  public final ImageView plusSignImage;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final TextView selectMinimum;

  @NonNull
  public final RecyclerView slectedListRecyclerview;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final EditText userName;

  @NonNull
  public final View viewVertical;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityCompleteProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText aboutMe, @NonNull ImageView arrowBack,
      @NonNull AppCompatButton buttonCompleteProfile,
      @NonNull RelativeLayout completeProfileLayout, @NonNull ImageView dropDown,
      @NonNull EditText etNotPerfectItem, @NonNull RelativeLayout firstNameLayout,
      @NonNull LinearLayout layout_5, @NonNull RelativeLayout notPerfectItemLayout,
      @NonNull ImageView plusSignImage, @NonNull ImageView profile, @NonNull TextView selectMinimum,
      @NonNull RecyclerView slectedListRecyclerview, @NonNull CircleImageView userImage,
      @NonNull EditText userName, @NonNull View viewVertical) {
    this.rootView = rootView;
    this.aboutMe = aboutMe;
    this.arrowBack = arrowBack;
    this.buttonCompleteProfile = buttonCompleteProfile;
    this.completeProfileLayout = completeProfileLayout;
    this.dropDown = dropDown;
    this.etNotPerfectItem = etNotPerfectItem;
    this.firstNameLayout = firstNameLayout;
    this.layout_5 = layout_5;
    this.notPerfectItemLayout = notPerfectItemLayout;
    this.plusSignImage = plusSignImage;
    this.profile = profile;
    this.selectMinimum = selectMinimum;
    this.slectedListRecyclerview = slectedListRecyclerview;
    this.userImage = userImage;
    this.userName = userName;
    this.viewVertical = viewVertical;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build the root's
    // layout parameters; any attach happens in the next step through addView instead.
    View root = inflater.inflate(R.layout.activity_complete_profile, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.about_me;
      EditText aboutMe = ViewBindings.findChildViewById(rootView, id);
      if (aboutMe == null) {
        break missingId;
      }

      id = R.id.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.button_complete_profile;
      AppCompatButton buttonCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonCompleteProfile == null) {
        break missingId;
      }

      id = R.id.complete_profile_layout;
      RelativeLayout completeProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeProfileLayout == null) {
        break missingId;
      }

      id = R.id.dropDown;
      ImageView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.et_not_perfect_item;
      EditText etNotPerfectItem = ViewBindings.findChildViewById(rootView, id);
      if (etNotPerfectItem == null) {
        break missingId;
      }

      id = R.id.firstNameLayout;
      RelativeLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      // The id layout is stored under the field name layout_5.
      id = R.id.layout;
      LinearLayout layout_5 = ViewBindings.findChildViewById(rootView, id);
      if (layout_5 == null) {
        break missingId;
      }

      id = R.id.not_perfect_item_layout;
      RelativeLayout notPerfectItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (notPerfectItemLayout == null) {
        break missingId;
      }

      id = R.id.plus_sign_image;
      ImageView plusSignImage = ViewBindings.findChildViewById(rootView, id);
      if (plusSignImage == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.select_minimum;
      TextView selectMinimum = ViewBindings.findChildViewById(rootView, id);
      if (selectMinimum == null) {
        break missingId;
      }

      id = R.id.slected_list_recyclerview;
      RecyclerView slectedListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (slectedListRecyclerview == null) {
        break missingId;
      }

      id = R.id.user_image;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view_vertical;
      View viewVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a root of another class gives a
      // ClassCastException even when every child was found.
      return new ActivityCompleteProfileBinding((RelativeLayout) rootView, aboutMe, arrowBack,
          buttonCompleteProfile, completeProfileLayout, dropDown, etNotPerfectItem,
          firstNameLayout, layout_5, notPerfectItemLayout, plusSignImage, profile, selectMinimum,
          slectedListRecyclerview, userImage, userName, viewVertical);
    }
    // getResourceName gives package:type/entry, so the message reads like "Missing required view
    // with ID: com.velbebex.runorstay:id/about_me".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
