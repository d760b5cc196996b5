/*
 * Typed view holder for the not_perfect_list_item layout: a RelativeLayout root with an arrow
 * ImageView, a CheckBox and a TextView. inflate builds the tree and bind resolves the three
 * children in a fixed order, stopping at the first absent one and reporting its resource name.
 * Fields never change after construction, so the references stay valid for as long as the view
 * tree they came from.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class NotPerfectListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowPoint;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView listData;

  private NotPerfectListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowPoint, @NonNull CheckBox checkbox, @NonNull TextView listData) {
    this.rootView = rootView;
    this.arrowPoint = arrowPoint;
    this.checkbox = checkbox;
    this.listData = listData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotPerfectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotPerfectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the item's own root. With attachToParent
    // true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.not_perfect_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotPerfectListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Order is arrow_point, checkbox, list_data. For example, if only list_data is missing, the
    // first two lookups succeed and id ends as list_data when the break fires.
    missingId: {
      id = R.id.arrow_point;
      ImageView arrowPoint = ViewBindings.findChildViewById(rootView, id);
      if (arrowPoint == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.list_data;
      TextView listData = ViewBindings.findChildViewById(rootView, id);
      if (listData == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new NotPerfectListItemBinding((RelativeLayout) rootView, arrowPoint, checkbox,
          listData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
