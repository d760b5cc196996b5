/*
 * Ties the views of R.layout.activity_location to typed fields. Either inflate overload builds the
 * view tree and hands its root to bind, which looks up four required children by id and constructs
 * the binding only when all are found. The root must be a LinearLayout, and the first absent child
 * aborts bind with a NullPointerException naming its id. After construction the fields never
 * change, so callers read them directly and reach the tree through getRoot.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

/**
 * Binding for activity_location.xml.
 */
public final class ActivityLocationBinding implements ViewBinding {
  /**
   * Same object that bind received, narrowed to LinearLayout; getRoot returns this reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addLocationButton;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final AutoCompleteTextView cityAndStateLocation;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Private, so bind is the only way in, and it has already checked every argument for null.
   */
  private ActivityLocationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addLocationButton,
      @NonNull ImageView arrowBack,
      @NonNull AutoCompleteTextView cityAndStateLocation,
      @NonNull NestedScrollView nestedScroll) {
    this.rootView = rootView;
    this.addLocationButton = addLocationButton;
    this.arrowBack = arrowBack;
    this.cityAndStateLocation = cityAndStateLocation;
    this.nestedScroll = nestedScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and inflate is always told not to attach.
    // Attaching happens just below when asked, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // id holds whichever lookup ran last, so after a break it names the missing view.
    int id;
    // Lookups run in a fixed order: add_location_button, arrow_back, cityAndState_location,
    // nestedScroll. If both arrow_back and nestedScroll are absent, only arrow_back is reported.
    missingId: {
      id = R.id.add_location_button;
      // The generic result is cast to the local's type, so a view of another class under this id
      // throws ClassCastException instead of taking the null path.
      AppCompatButton addLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (addLocationButton == null) {
        break missingId;
      }

      id = R.id.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.cityAndState_location;
      AutoCompleteTextView cityAndStateLocation = ViewBindings.findChildViewById(rootView, id);
      if (cityAndStateLocation == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // Reached only when all four children were found. A root that is not a LinearLayout throws
      // ClassCastException here, after the lookups.
      return new ActivityLocationBinding((LinearLayout) rootView, addLocationButton, arrowBack, cityAndStateLocation, nestedScroll);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
