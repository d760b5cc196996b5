package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

/**
 * Binding for layout_be_the_brand: a RelativeLayout root with one required image, drawerIcon.
 */
public final class LayoutBeTheBrandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView drawerIcon;

  private LayoutBeTheBrandBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView drawerIcon) {
    this.rootView = rootView;
    this.drawerIcon = drawerIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBeTheBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeTheBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_be_the_brand, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBeTheBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drawer_icon;
      // A view under this id that is not an ImageView throws ClassCastException on
      // assignment.
      ImageView drawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerIcon == null) {
        break missingId;
      }

      // Built only after drawerIcon is found. The root must be a RelativeLayout or the cast throws.
      return new LayoutBeTheBrandBinding((RelativeLayout) rootView, drawerIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
