/*
 * Binds the dating_tip_detail_layout, a LinearLayout with a title and a detail text view. inflate
 * creates the tree and calls bind, which looks up both views in order. The holder is built only
 * when both are present; otherwise bind throws naming the first missing id.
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

public final class DatingTipDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pointDetail;

  @NonNull
  public final TextView pointTitle;

  private DatingTipDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pointDetail, @NonNull TextView pointTitle) {
    this.rootView = rootView;
    this.pointDetail = pointDetail;
    this.pointTitle = pointTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatingTipDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatingTipDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives correct layout params while returning the
    // LinearLayout root itself.
    View root = inflater.inflate(R.layout.dating_tip_detail_layout, parent, false);
    // Attaching is done here only when asked, and then parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatingTipDetailLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // point_detail is checked before point_title, so a layout missing both reports point_detail.
    missingId: {
      id = R.id.point_detail;
      TextView pointDetail = ViewBindings.findChildViewById(rootView, id);
      if (pointDetail == null) {
        break missingId;
      }

      id = R.id.point_title;
      TextView pointTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; the two fields are passed in
      // detail-then-title order to match the constructor.
      return new DatingTipDetailLayoutBinding((LinearLayout) rootView, pointDetail, pointTitle);
    }
    // Converts the failing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
