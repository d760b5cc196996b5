/*
 * Binds the layout_dialog_home_filter layout to typed fields: a ConstraintLayout root plus twenty
 * child views, among them TextViews, CheckBoxes, nested layouts, an ImageView and two seekbar
 * views from the imported seekbar library. The inflate overloads build the tree and delegate to
 * bind, which finds each child by id in a fixed order. Construction happens only after every
 * lookup succeeds; the first missing id ends the search and becomes an exception carrying its
 * resource name. Code that uses these fields can therefore rely on all of them being present.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mohammedalaa.seekbar.DoubleValueSeekBarView;
import com.mohammedalaa.seekbar.RangeSeekBarView;
import com.velbebex.runorstay.R;

public final class LayoutDialogHomeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageRange;

  /**
   * findChildViewById is generic, so assigning its result to this type casts it; a view of another
   * class under age_seekbar fails with ClassCastException during bind rather than later.
   */
  @NonNull
  public final DoubleValueSeekBarView ageSeekbar;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final CheckBox cbFemale;

  @NonNull
  public final CheckBox cbMale;

  @NonNull
  public final CheckBox cbNon;

  /**
   * A nested ConstraintLayout, distinct from the root ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clAge;

  @NonNull
  public final TextView clearFilter;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayoutCompat llAge;

  @NonNull
  public final LinearLayoutCompat llGender;

  @NonNull
  public final LinearLayoutCompat llLocaiton;

  @NonNull
  public final TextView locaitonRange;

  /**
   * Same rule as ageSeekbar: the view under location_seek has to be a RangeSeekBarView or bind
   * fails on the cast.
   */
  @NonNull
  public final RangeSeekBarView locationSeek;

  @NonNull
  public final TextView looking;

  @NonNull
  public final TextView maxAge;

  @NonNull
  public final TextView minAge;

  @NonNull
  public final LinearLayoutCompat title;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvlocation;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after all
   * twenty lookups have returned non-null views.
   */
  private LayoutDialogHomeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ageRange, @NonNull DoubleValueSeekBarView ageSeekbar,
      @NonNull TextView btnApply, @NonNull CheckBox cbFemale, @NonNull CheckBox cbMale,
      @NonNull CheckBox cbNon, @NonNull ConstraintLayout clAge, @NonNull TextView clearFilter,
      @NonNull ImageView close, @NonNull LinearLayoutCompat llAge,
      @NonNull LinearLayoutCompat llGender, @NonNull LinearLayoutCompat llLocaiton,
      @NonNull TextView locaitonRange, @NonNull RangeSeekBarView locationSeek,
      @NonNull TextView looking, @NonNull TextView maxAge, @NonNull TextView minAge,
      @NonNull LinearLayoutCompat title, @NonNull TextView tvAge, @NonNull TextView tvlocation) {
    this.rootView = rootView;
    this.ageRange = ageRange;
    this.ageSeekbar = ageSeekbar;
    this.btnApply = btnApply;
    this.cbFemale = cbFemale;
    this.cbMale = cbMale;
    this.cbNon = cbNon;
    this.clAge = clAge;
    this.clearFilter = clearFilter;
    this.close = close;
    this.llAge = llAge;
    this.llGender = llGender;
    this.llLocaiton = llLocaiton;
    this.locaitonRange = locaitonRange;
    this.locationSeek = locationSeek;
    this.looking = looking;
    this.maxAge = maxAge;
    this.minAge = minAge;
    this.title = title;
    this.tvAge = tvAge;
    this.tvlocation = tvlocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until someone
   * adds it to one.
   */
  @NonNull
  public static LayoutDialogHomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given; the parent only supplies layout
    // parameters, and the explicit addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.layout_dialog_home_filter, parent, false);
    // Passing true with a null parent throws NullPointerException here, after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogHomeFilterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The lookups stop at the first miss: if both cb_male and title were absent, the block exits
    // at cb_male with id still equal to R.id.cb_male, and title is never searched, so the message
    // names only cb_male.
    missingId: {
      id = R.id.age_range;
      TextView ageRange = ViewBindings.findChildViewById(rootView, id);
      if (ageRange == null) {
        break missingId;
      }

      id = R.id.age_seekbar;
      DoubleValueSeekBarView ageSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (ageSeekbar == null) {
        break missingId;
      }

      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.cb_female;
      CheckBox cbFemale = ViewBindings.findChildViewById(rootView, id);
      if (cbFemale == null) {
        break missingId;
      }

      id = R.id.cb_male;
      CheckBox cbMale = ViewBindings.findChildViewById(rootView, id);
      if (cbMale == null) {
        break missingId;
      }

      id = R.id.cb_non;
      CheckBox cbNon = ViewBindings.findChildViewById(rootView, id);
      if (cbNon == null) {
        break missingId;
      }

      id = R.id.cl_age;
      ConstraintLayout clAge = ViewBindings.findChildViewById(rootView, id);
      if (clAge == null) {
        break missingId;
      }

      id = R.id.clear_filter;
      TextView clearFilter = ViewBindings.findChildViewById(rootView, id);
      if (clearFilter == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayoutCompat llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayoutCompat llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_locaiton;
      LinearLayoutCompat llLocaiton = ViewBindings.findChildViewById(rootView, id);
      if (llLocaiton == null) {
        break missingId;
      }

      id = R.id.locaiton_range;
      TextView locaitonRange = ViewBindings.findChildViewById(rootView, id);
      if (locaitonRange == null) {
        break missingId;
      }

      id = R.id.location_seek;
      RangeSeekBarView locationSeek = ViewBindings.findChildViewById(rootView, id);
      if (locationSeek == null) {
        break missingId;
      }

      id = R.id.looking;
      TextView looking = ViewBindings.findChildViewById(rootView, id);
      if (looking == null) {
        break missingId;
      }

      id = R.id.maxAge;
      TextView maxAge = ViewBindings.findChildViewById(rootView, id);
      if (maxAge == null) {
        break missingId;
      }

      id = R.id.minAge;
      TextView minAge = ViewBindings.findChildViewById(rootView, id);
      if (minAge == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayoutCompat title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvlocation;
      TextView tvlocation = ViewBindings.findChildViewById(rootView, id);
      if (tvlocation == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; the cast throws ClassCastException for any
      // other root class even when every child was found.
      return new LayoutDialogHomeFilterBinding((ConstraintLayout) rootView, ageRange, ageSeekbar,
          btnApply, cbFemale, cbMale, cbNon, clAge, clearFilter, close, llAge, llGender,
          llLocaiton, locaitonRange, locationSeek, looking, maxAge, minAge, title, tvAge,
          tvlocation);
    }
    // Reached only through a break, so id is the failed lookup; the exception type is
    // NullPointerException, and callers catching other types will not intercept it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
