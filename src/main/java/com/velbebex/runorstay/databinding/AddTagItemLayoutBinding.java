/*
 * Binds a tag list item layout to typed fields: a LinearLayout root, a divider view and a
 * TextView. genderItem is not a separate child; it is the root itself. bind looks up the other two
 * children by id and throws if either is missing.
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

public final class AddTagItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout genderItem;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView taglist;

  private AddTagItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout genderItem,
      @NonNull View lineView, @NonNull TextView taglist) {
    this.rootView = rootView;
    this.genderItem = genderItem;
    this.lineView = lineView;
    this.taglist = taglist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTagItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTagItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Adding to it happens by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.add_tag_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTagItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done for genderItem. It is the root view itself, so getRoot and genderItem
      // return the same object, and this cast fails with ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout genderItem = (LinearLayout) rootView;

      // id is updated before each search, so if line_view is absent the message names line_view
      // even though taglist was never tried.
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.taglist;
      TextView taglist = ViewBindings.findChildViewById(rootView, id);
      if (taglist == null) {
        break missingId;
      }

      return new AddTagItemLayoutBinding((LinearLayout) rootView, genderItem, lineView, taglist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
