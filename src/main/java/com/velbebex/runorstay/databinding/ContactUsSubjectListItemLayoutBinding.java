/*
 * Binds one contact_us_subject_list_item_layout row, a LinearLayout with a divider view and a
 * subject text view. bind takes the root itself as subjectItemLayout and looks up the other two
 * children. It throws, naming the first missing id, if either child is absent.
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

public final class ContactUsSubjectListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout subjectItemLayout;

  @NonNull
  public final TextView subjectList;

  private ContactUsSubjectListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View lineView, @NonNull LinearLayout subjectItemLayout,
      @NonNull TextView subjectList) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.subjectItemLayout = subjectItemLayout;
    this.subjectList = subjectList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsSubjectListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsSubjectListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called unattached so the returned view is the row root that bind expects.
    View root = inflater.inflate(R.layout.contact_us_subject_list_item_layout, parent, false);
    // Only attaches when asked, and then the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsSubjectListItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // lineView is looked up first and subjectList second, so a row missing both reports line_view.
    missingId: {
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root fills subjectItemLayout without a lookup, so it can never be the missing view,
      // and subjectItemLayout and getRoot() return the same LinearLayout. A root of any other type
      // fails this cast before the second lookup.
      LinearLayout subjectItemLayout = (LinearLayout) rootView;

      id = R.id.subjectList;
      TextView subjectList = ViewBindings.findChildViewById(rootView, id);
      if (subjectList == null) {
        break missingId;
      }

      // Both the root and subjectItemLayout arguments are the same object here.
      return new ContactUsSubjectListItemLayoutBinding((LinearLayout) rootView, lineView,
          subjectItemLayout, subjectList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
