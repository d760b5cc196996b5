/*
 * Binds perfect_exhausting_item_layout, whose RelativeLayout root contains an arrow ImageView and
 * a text view. The inflate overloads produce the view tree, and bind checks arrow_point and then
 * list_data. All three views are wrapped in a holder whose fields never change. It uses the same
 * arrow_point and list_data IDs as NotPerfectListItemBinding but has no checkbox.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class PerfectExhaustingItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowPoint;

  @NonNull
  public final TextView listData;

  private PerfectExhaustingItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowPoint, @NonNull TextView listData) {
    this.rootView = rootView;
    this.arrowPoint = arrowPoint;
    this.listData = listData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerfectExhaustingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerfectExhaustingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, so bind always gets the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.perfect_exhausting_item_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerfectExhaustingItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // If both children are missing, arrow_point is reported because it is checked first.
    missingId: {
      id = R.id.arrow_point;
      ImageView arrowPoint = ViewBindings.findChildViewById(rootView, id);
      if (arrowPoint == null) {
        break missingId;
      }

      id = R.id.list_data;
      TextView listData = ViewBindings.findChildViewById(rootView, id);
      if (listData == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new PerfectExhaustingItemLayoutBinding((RelativeLayout) rootView, arrowPoint, listData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
