/*
 * Binds the four views of the activity_google_map layout to typed final fields: a TextView, an
 * AutoCompleteTextView and two ImageViews. inflate creates the tree detached, optionally adds it
 * to a parent, and hands the root to bind. bind finds each view by ID in order and throws with the
 * resource name of the first one missing.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class ActivityGoogleMapBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout, matching the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPickupAddress;

  @NonNull
  public final AutoCompleteTextView etSearchLocation;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView markerimage;

  private ActivityGoogleMapBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPickupAddress, @NonNull AutoCompleteTextView etSearchLocation,
      @NonNull ImageView imBack, @NonNull ImageView markerimage) {
    this.rootView = rootView;
    this.btnPickupAddress = btnPickupAddress;
    this.etSearchLocation = etSearchLocation;
    this.imBack = imBack;
    this.markerimage = markerimage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, not the parent.
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_google_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_pickup_address;
      TextView btnPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnPickupAddress == null) {
        break missingId;
      }

      id = R.id.et_search_location;
      // The result is cast to AutoCompleteTextView, so the view under et_search_location must be
      // that class or a subclass, or this line throws ClassCastException.
      AutoCompleteTextView etSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (etSearchLocation == null) {
        break missingId;
      }

      id = R.id.im_back;
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.markerimage;
      ImageView markerimage = ViewBindings.findChildViewById(rootView, id);
      if (markerimage == null) {
        break missingId;
      }

      return new ActivityGoogleMapBinding((RelativeLayout) rootView, btnPickupAddress,
          etSearchLocation, imBack, markerimage);
    }
    // Example: if im_back is absent, id still holds R.id.im_back when the block is left, and
    // markerimage is never searched. The message then ends in <package>:id/im_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
