/*
 * Gives typed access to the contact-us layout, whose root is a RelativeLayout, through one
 * immutable object holding twenty-two required child views. That includes one ExpandableLayout
 * from a third-party library. Both inflate methods end in bind. bind checks each id in turn and
 * either returns a fully populated binding or throws a NullPointerException naming the first id it
 * could not find. No field is ever left null in a returned instance.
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

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed through getRoot; its RelativeLayout type relies on the cast
   * in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final ImageView calenderView;

  @NonNull
  public final RelativeLayout contactUsLayout;

  /**
   * Bound to contact_us_Layout, which differs from contact_us_layout only in the case of one
   * letter; they are separate resources, and the suffix 1 keeps the two fields apart.
   */
  @NonNull
  public final RelativeLayout contactUsLayout1;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final ImageView emailLogo;

  /**
   * Typed as the library's ExpandableLayout, so the view under that id must be of that class or a
   * subclass; otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final EditText messageNotes;

  @NonNull
  public final AppCompatButton sendMessageButton;

  @NonNull
  public final TextView sendMessageOn;

  @NonNull
  public final RelativeLayout subjectLayout;

  @NonNull
  public final ImageView subjectLogo;

  @NonNull
  public final RecyclerView subjectRecyclerView;

  @NonNull
  public final TextView subjectSelectTextView;

  @NonNull
  public final EditText userEmailAddress;

  @NonNull
  public final EditText userName;

  /**
   * vector3, viewVertical1, viewVertical3 and viewVertical4 are plain View fields, so any view
   * class under their ids satisfies the lookup.
   */
  @NonNull
  public final View vector3;

  @NonNull
  public final View viewVertical1;

  @NonNull
  public final View viewVertical3;

  @NonNull
  public final View viewVertical4;

  /**
   * Reached only from bind, which has already rejected every null argument.
   */
  private ActivityContactUsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowBack,
      @NonNull ImageView calenderView, @NonNull RelativeLayout contactUsLayout,
      @NonNull RelativeLayout contactUsLayout1, @NonNull ImageView dropDown,
      @NonNull RelativeLayout emailLayout, @NonNull ImageView emailLogo,
      @NonNull ExpandableLayout expandableLayout, @NonNull LinearLayout llTop,
      @NonNull EditText messageNotes, @NonNull AppCompatButton sendMessageButton,
      @NonNull TextView sendMessageOn, @NonNull RelativeLayout subjectLayout,
      @NonNull ImageView subjectLogo, @NonNull RecyclerView subjectRecyclerView,
      @NonNull TextView subjectSelectTextView, @NonNull EditText userEmailAddress,
      @NonNull EditText userName, @NonNull View vector3, @NonNull View viewVertical1,
      @NonNull View viewVertical3, @NonNull View viewVertical4) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.calenderView = calenderView;
    this.contactUsLayout = contactUsLayout;
    this.contactUsLayout1 = contactUsLayout1;
    this.dropDown = dropDown;
    this.emailLayout = emailLayout;
    this.emailLogo = emailLogo;
    this.expandableLayout = expandableLayout;
    this.llTop = llTop;
    this.messageNotes = messageNotes;
    this.sendMessageButton = sendMessageButton;
    this.sendMessageOn = sendMessageOn;
    this.subjectLayout = subjectLayout;
    this.subjectLogo = subjectLogo;
    this.subjectRecyclerView = subjectRecyclerView;
    this.subjectSelectTextView = subjectSelectTextView;
    this.userEmailAddress = userEmailAddress;
    this.userName = userName;
    this.vector3 = vector3;
    this.viewVertical1 = viewVertical1;
    this.viewVertical3 = viewVertical3;
    this.viewVertical4 = viewVertical4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent serves only to supply layout parameters;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    // A true flag with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after any attach, so a failed lookup leaves the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.calenderView;
      ImageView calenderView = ViewBindings.findChildViewById(rootView, id);
      if (calenderView == null) {
        break missingId;
      }

      id = R.id.contact_us_layout;
      RelativeLayout contactUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactUsLayout == null) {
        break missingId;
      }

      // contact_us_Layout with a capital L is a different id from contact_us_layout, checked just
      // above.
      id = R.id.contact_us_Layout;
      RelativeLayout contactUsLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (contactUsLayout1 == null) {
        break missingId;
      }

      id = R.id.dropDown;
      ImageView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      RelativeLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailLogo;
      ImageView emailLogo = ViewBindings.findChildViewById(rootView, id);
      if (emailLogo == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      // The generic lookup returns whatever type the variable declares, so a view of a different
      // class here fails with a ClassCastException rather than through the null check.
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.message_notes;
      EditText messageNotes = ViewBindings.findChildViewById(rootView, id);
      if (messageNotes == null) {
        break missingId;
      }

      id = R.id.send_Message_button;
      AppCompatButton sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.send_message_on;
      TextView sendMessageOn = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageOn == null) {
        break missingId;
      }

      id = R.id.subject_Layout;
      RelativeLayout subjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectLayout == null) {
        break missingId;
      }

      id = R.id.subject_logo;
      ImageView subjectLogo = ViewBindings.findChildViewById(rootView, id);
      if (subjectLogo == null) {
        break missingId;
      }

      id = R.id.subject_RecyclerView;
      RecyclerView subjectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subjectRecyclerView == null) {
        break missingId;
      }

      id = R.id.subjectSelectTextView;
      TextView subjectSelectTextView = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectTextView == null) {
        break missingId;
      }

      id = R.id.user_email_address;
      EditText userEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (userEmailAddress == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vector_3;
      View vector3 = ViewBindings.findChildViewById(rootView, id);
      if (vector3 == null) {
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

      // Casts the root to RelativeLayout; a layout whose root is another class fails here after
      // every child lookup has passed.
      return new ActivityContactUsBinding((RelativeLayout) rootView, arrowBack, calenderView,
          contactUsLayout, contactUsLayout1, dropDown, emailLayout, emailLogo, expandableLayout,
          llTop, messageNotes, sendMessageButton, sendMessageOn, subjectLayout, subjectLogo,
          subjectRecyclerView, subjectSelectTextView, userEmailAddress, userName, vector3,
          viewVertical1, viewVertical3, viewVertical4);
    }
    // getResourceName gives package:type/entry, so the message reads like "Missing required view
    // with ID: com.velbebex.runorstay:id/arrow_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
