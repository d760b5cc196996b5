/*
 * Binds a small row with a LinearLayout root and one category description TextView. inflate
 * creates the row from its layout, and bind looks up the text view by ID. bind returns only a
 * binding with both fields set. If the text view is missing, it throws with that ID's resource
 * name.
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

public final class RawProfileCategoryKeyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCategoryDesc;

  private RawProfileCategoryKeyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCategoryDesc) {
    this.rootView = rootView;
    this.txtCategoryDesc = txtCategoryDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawProfileCategoryKeyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawProfileCategoryKeyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the parent set the row's layout parameters before any
    // add.
    View root = inflater.inflate(R.layout.raw_profile_category_key_item, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawProfileCategoryKeyItemBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.txt_categoryDesc;
      TextView txtCategoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a LinearLayout.
      return new RawProfileCategoryKeyItemBinding((LinearLayout) rootView, txtCategoryDesc);
    }
    // Looks up the resource name of the missing text view's ID so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
