/*
 * Binds a profile list item layout to a CheckBox and to itemButton, which is the LinearLayout root
 * itself. bind needs only one lookup by id and throws if that child is absent.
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

public final class AllItemUserProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox allItemTextBox;

  @NonNull
  public final LinearLayout itemButton;

  private AllItemUserProfileLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox allItemTextBox, @NonNull LinearLayout itemButton) {
    this.rootView = rootView;
    this.allItemTextBox = allItemTextBox;
    this.itemButton = itemButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllItemUserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllItemUserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. attachToParent true requires a
    // non-null parent, since the root is added by hand.
    View root = inflater.inflate(R.layout.all_item_user_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllItemUserProfileLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all_item_text_box;
      // The only searched child, so all_item_text_box is the only id the exception below can
      // report.
      CheckBox allItemTextBox = ViewBindings.findChildViewById(rootView, id);
      if (allItemTextBox == null) {
        break missingId;
      }

      // itemButton needs no lookup and cannot be missing. It is the root cast to LinearLayout, the
      // same object getRoot returns.
      LinearLayout itemButton = (LinearLayout) rootView;

      return new AllItemUserProfileLayoutBinding((LinearLayout) rootView, allItemTextBox,
          itemButton);
    }
    // Reached only through a break, with id still set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
