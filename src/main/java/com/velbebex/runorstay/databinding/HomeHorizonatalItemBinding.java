/*
 * Binds home_horizonatal_item, a LinearLayout root holding one required CheckBox. bind builds the
 * binding when home_item_text is found and otherwise throws a NullPointerException naming that id.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class HomeHorizonatalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox homeItemText;

  /**
   * Same object as rootView, exposed a second time under this name.
   */
  @NonNull
  public final LinearLayout itemButton;

  private HomeHorizonatalItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox homeItemText, @NonNull LinearLayout itemButton) {
    this.rootView = rootView;
    this.homeItemText = homeItemText;
    this.itemButton = itemButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHorizonatalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHorizonatalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off, so root is this layout's own LinearLayout; it is attached
    // afterwards only on request.
    View root = inflater.inflate(R.layout.home_horizonatal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHorizonatalItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was looked up last.
    int id;
    missingId: {
      id = R.id.home_item_text;
      CheckBox homeItemText = ViewBindings.findChildViewById(rootView, id);
      if (homeItemText == null) {
        break missingId;
      }

      // Cast after the checkbox lookup, so a missing checkbox is reported before a root that is
      // not a LinearLayout would throw a ClassCastException.
      LinearLayout itemButton = (LinearLayout) rootView;

      return new HomeHorizonatalItemBinding((LinearLayout) rootView, homeItemText, itemButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
