/*
 * Binds the navigation_drawer_layout_item layout, a LinearLayout root wrapping one required
 * TextView, navigationItem. inflate builds the root without attaching through the inflater and
 * passes it to bind. bind checks the TextView and either returns the wrapper or throws.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class NavigationDrawerLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView navigationItem;

  private NavigationDrawerLayoutItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView navigationItem) {
    this.rootView = rootView;
    this.navigationItem = navigationItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so bind always receives the item
    // root. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.navigation_drawer_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navigation_item;
      // findChildViewById returns null both when no descendant has this id and when rootView is
      // not a ViewGroup. Both cases end in the exception below.
      TextView navigationItem = ViewBindings.findChildViewById(rootView, id);
      if (navigationItem == null) {
        break missingId;
      }

      return new NavigationDrawerLayoutItemBinding((LinearLayout) rootView, navigationItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
