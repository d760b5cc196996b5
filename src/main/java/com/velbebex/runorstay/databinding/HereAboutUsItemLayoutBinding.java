/*
 * Binds here_about_us_item_layout, whose root LinearLayout is exposed twice: as the root and as
 * hereAboutItemLayout. bind casts the root first, then looks up here_about_list and line_view. It
 * throws a NullPointerException with the resource name of the first one not found.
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

public final class HereAboutUsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills both from the one cast.
   */
  @NonNull
  public final LinearLayout hereAboutItemLayout;

  @NonNull
  public final TextView hereAboutList;

  @NonNull
  public final View lineView;

  private HereAboutUsItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hereAboutItemLayout, @NonNull TextView hereAboutList,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.hereAboutItemLayout = hereAboutItemLayout;
    this.hereAboutList = hereAboutList;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HereAboutUsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HereAboutUsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.here_about_us_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HereAboutUsItemLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was looked up last.
    int id;
    missingId: {
      // Taken by casting the root rather than by lookup, so it needs no null check. A root that is
      // not a LinearLayout throws a ClassCastException here, before any child is searched.
      LinearLayout hereAboutItemLayout = (LinearLayout) rootView;

      id = R.id.here_about_list;
      TextView hereAboutList = ViewBindings.findChildViewById(rootView, id);
      if (hereAboutList == null) {
        break missingId;
      }

      id = R.id.line_view;
      // Declared as a plain View, so a view of any class with this id satisfies the binding.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      return new HereAboutUsItemLayoutBinding((LinearLayout) rootView, hereAboutItemLayout,
          hereAboutList, lineView);
    }
    // The cast above cannot break out of the block, so id has always been set by a failed lookup
    // when control gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
