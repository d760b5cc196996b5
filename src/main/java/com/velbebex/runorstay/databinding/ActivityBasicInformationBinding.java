/*
 * Holds typed references to the views of the activity_basic_information layout, so callers use
 * fields instead of repeated id lookups. Either inflate method builds the view tree and passes its
 * root to bind. bind looks up thirty child views by id in a fixed order and builds an instance
 * only when every one is found. The first id that cannot be found stops the lookups and is
 * reported by resource name in a NullPointerException. Once built, the instance does not change:
 * every field is final and set once in the private constructor, and getRoot returns the same root
 * on each call.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.velbebex.runorstay.utlis.dob.MaskedEditText;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ActivityBasicInformationBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts whatever view it is given to RelativeLayout, so
   * the layout root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final RelativeLayout basicInfoLayout;

  @NonNull
  public final RelativeLayout birthDateLayout;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final ImageView calenderView;

  @NonNull
  public final TextView cityAndState;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final TextView errorTxt;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ExpandableLayout expandableLayout2;

  @NonNull
  public final RelativeLayout genderLayout;

  @NonNull
  public final ImageView genderLogo;

  @NonNull
  public final RecyclerView genderRecyclerView;

  @NonNull
  public final TextView genderSelect;

  @NonNull
  public final RelativeLayout hereAboutItemLayout;

  @NonNull
  public final RecyclerView hereAboutRecyclerView;

  @NonNull
  public final TextView hereAboutText;

  @NonNull
  public final ImageView hereDropDown;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  /**
   * Found under R.id.layout_2 and typed as a LinearLayout, while layout2 is a separate
   * RelativeLayout found under R.id.layout2; the two ids and fields must not be swapped.
   */
  @NonNull
  public final LinearLayout layout21;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final ImageView locationPin;

  @NonNull
  public final ImageView runStayLogo;

  @NonNull
  public final ImageView selectBirthDate;

  @NonNull
  public final MaskedEditText tvBirthDate;

  @NonNull
  public final View vector3;

  @NonNull
  public final View viewVertical1;

  @NonNull
  public final View viewVertical3;

  @NonNull
  public final View viewVertical4;

  private ActivityBasicInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowBack, @NonNull RelativeLayout basicInfoLayout,
      @NonNull RelativeLayout birthDateLayout, @NonNull AppCompatButton buttonNext,
      @NonNull ImageView calenderView, @NonNull TextView cityAndState, @NonNull ImageView dropDown,
      @NonNull TextView errorTxt, @NonNull ExpandableLayout expandableLayout,
      @NonNull ExpandableLayout expandableLayout2, @NonNull RelativeLayout genderLayout,
      @NonNull ImageView genderLogo, @NonNull RecyclerView genderRecyclerView,
      @NonNull TextView genderSelect, @NonNull RelativeLayout hereAboutItemLayout,
      @NonNull RecyclerView hereAboutRecyclerView, @NonNull TextView hereAboutText,
      @NonNull ImageView hereDropDown, @NonNull LinearLayout layout1,
      @NonNull RelativeLayout layout2, @NonNull LinearLayout layout21,
      @NonNull RelativeLayout locationLayout, @NonNull ImageView locationPin,
      @NonNull ImageView runStayLogo, @NonNull ImageView selectBirthDate,
      @NonNull MaskedEditText tvBirthDate, @NonNull View vector3, @NonNull View viewVertical1,
      @NonNull View viewVertical3, @NonNull View viewVertical4) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.basicInfoLayout = basicInfoLayout;
    this.birthDateLayout = birthDateLayout;
    this.buttonNext = buttonNext;
    this.calenderView = calenderView;
    this.cityAndState = cityAndState;
    this.dropDown = dropDown;
    this.errorTxt = errorTxt;
    this.expandableLayout = expandableLayout;
    this.expandableLayout2 = expandableLayout2;
    this.genderLayout = genderLayout;
    this.genderLogo = genderLogo;
    this.genderRecyclerView = genderRecyclerView;
    this.genderSelect = genderSelect;
    this.hereAboutItemLayout = hereAboutItemLayout;
    this.hereAboutRecyclerView = hereAboutRecyclerView;
    this.hereAboutText = hereAboutText;
    this.hereDropDown = hereDropDown;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout21 = layout21;
    this.locationLayout = locationLayout;
    this.locationPin = locationPin;
    this.runStayLogo = runStayLogo;
    this.selectBirthDate = selectBirthDate;
    this.tvBirthDate = tvBirthDate;
    this.vector3 = vector3;
    this.viewVertical1 = viewVertical1;
    this.viewVertical3 = viewVertical3;
    this.viewVertical4 = viewVertical4;
  }

  /**
   * Returns the same RelativeLayout that bind received, which contains every bound view below it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller must attach it.
   */
  @NonNull
  public static ActivityBasicInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root; with false, parent may be null and only supplies layout params for the root.
   */
  @NonNull
  public static ActivityBasicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout's own root, not parent,
    // so bind always receives the RelativeLayout it casts; attaching is then done by hand on the
    // next lines.
    View root = inflater.inflate(R.layout.activity_basic_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBasicInformationBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out to the code after the block, and the block
    // ends in a return, so that code runs only when a view is missing.
    missingId: {
      id = R.id.arrow_back;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has this id. Its result is cast to the variable's type, so a view of the
      // wrong class fails here with a ClassCastException rather than the missing-view error.
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      // Lookups run in this order and stop at the first null. If arrow_back is found but
      // basic_info_layout is not, id still holds R.id.basic_info_layout at the break, and that
      // name is the one reported, even if later views are missing too.
      id = R.id.basic_info_layout;
      RelativeLayout basicInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoLayout == null) {
        break missingId;
      }

      id = R.id.birthDateLayout;
      RelativeLayout birthDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDateLayout == null) {
        break missingId;
      }

      id = R.id.button_next;
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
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

      id = R.id.dropDown;
      ImageView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.errorTxt;
      TextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.expandable_layout2;
      ExpandableLayout expandableLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout2 == null) {
        break missingId;
      }

      id = R.id.gender_layout;
      RelativeLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.gender_logo;
      ImageView genderLogo = ViewBindings.findChildViewById(rootView, id);
      if (genderLogo == null) {
        break missingId;
      }

      id = R.id.genderRecyclerView;
      RecyclerView genderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (genderRecyclerView == null) {
        break missingId;
      }

      id = R.id.genderSelect;
      TextView genderSelect = ViewBindings.findChildViewById(rootView, id);
      if (genderSelect == null) {
        break missingId;
      }

      id = R.id.here_about_item_layout;
      RelativeLayout hereAboutItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (hereAboutItemLayout == null) {
        break missingId;
      }

      id = R.id.here_about_RecyclerView;
      RecyclerView hereAboutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hereAboutRecyclerView == null) {
        break missingId;
      }

      id = R.id.here_about_text;
      TextView hereAboutText = ViewBindings.findChildViewById(rootView, id);
      if (hereAboutText == null) {
        break missingId;
      }

      id = R.id.here_dropDown;
      ImageView hereDropDown = ViewBindings.findChildViewById(rootView, id);
      if (hereDropDown == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout21 = ViewBindings.findChildViewById(rootView, id);
      if (layout21 == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      RelativeLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.locationPin;
      ImageView locationPin = ViewBindings.findChildViewById(rootView, id);
      if (locationPin == null) {
        break missingId;
      }

      id = R.id.runStayLogo;
      ImageView runStayLogo = ViewBindings.findChildViewById(rootView, id);
      if (runStayLogo == null) {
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

      // Reached only when all thirty lookups succeeded. The cast still throws a ClassCastException
      // if rootView is not a RelativeLayout, even though every child view was found.
      return new ActivityBasicInformationBinding((RelativeLayout) rootView, arrowBack,
          basicInfoLayout, birthDateLayout, buttonNext, calenderView, cityAndState, dropDown,
          errorTxt, expandableLayout, expandableLayout2, genderLayout, genderLogo, genderRecyclerView,
          genderSelect, hereAboutItemLayout, hereAboutRecyclerView, hereAboutText, hereDropDown,
          layout1, layout2, layout21, locationLayout, locationPin, runStayLogo, selectBirthDate,
          tvBirthDate, vector3, viewVertical1, viewVertical3, viewVertical4);
    }
    // Turns the saved id into a readable name of the form package:id/entry; in the example above,
    // the name ends in id/basic_info_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
