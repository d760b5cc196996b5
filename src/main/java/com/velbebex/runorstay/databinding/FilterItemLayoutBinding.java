/*
 * Maps R.layout.filter_item_layout onto typed fields under a LinearLayout root: a nested
 * LinearLayout, a RadioButton, a TextView and a plain View. inflate creates the tree and forwards
 * its root to bind, which finds each child by id in turn. The binding is built only after all four
 * are present. The first missing id is reported in a NullPointerException, and the rest are
 * skipped.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

/**
 * Binding for filter_item_layout.xml.
 */
public final class FilterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate LinearLayout found under list_layout, distinct from the root even though both have
   * the same class.
   */
  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final RadioButton sortIcon;

  @NonNull
  public final TextView sortName;

  /**
   * Typed only as View, so any view class under viewLine passes the lookup.
   */
  @NonNull
  public final View viewLine;

  private FilterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listLayout,
      @NonNull RadioButton sortIcon,
      @NonNull TextView sortName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.sortIcon = sortIcon;
    this.sortName = sortName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set, so the error names the first view absent in
    // this order: list_layout, sort_icon, sort_name, viewLine.
    missingId: {
      id = R.id.list_layout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.sort_icon;
      // A view under sort_icon that is not a RadioButton throws ClassCastException at this
      // assignment rather than taking the missing-view path.
      RadioButton sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.sort_name;
      TextView sortName = ViewBindings.findChildViewById(rootView, id);
      if (sortName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Built only when all four children were found; the root must be a LinearLayout or this cast
      // throws.
      return new FilterItemLayoutBinding((LinearLayout) rootView, listLayout, sortIcon, sortName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
