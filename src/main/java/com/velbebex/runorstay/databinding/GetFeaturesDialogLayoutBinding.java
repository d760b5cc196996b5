/*
 * Binds the get_features_dialog_layout layout. inflate builds the view tree, and bind checks its
 * three children, date_dough_text, get_feature_button and total_dollar, in that order before
 * building the instance. The first child that is missing ends the checks and causes a
 * NullPointerException carrying that child's resource name.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class GetFeaturesDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateDoughText;

  @NonNull
  public final AppCompatButton getFeatureButton;

  @NonNull
  public final TextView totalDollar;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private GetFeaturesDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateDoughText, @NonNull AppCompatButton getFeatureButton,
      @NonNull TextView totalDollar) {
    this.rootView = rootView;
    this.dateDoughText = dateDoughText;
    this.getFeatureButton = getFeatureButton;
    this.totalDollar = totalDollar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetFeaturesDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetFeaturesDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so the returned root is the layout's own
    // LinearLayout, which bind later casts.
    View root = inflater.inflate(R.layout.get_features_dialog_layout, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetFeaturesDialogLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was looked up last.
    int id;
    // If get_feature_button is missing, id already equals R.id.get_feature_button when the break
    // happens, and total_dollar is never looked up.
    missingId: {
      id = R.id.date_dough_text;
      TextView dateDoughText = ViewBindings.findChildViewById(rootView, id);
      if (dateDoughText == null) {
        break missingId;
      }

      id = R.id.get_feature_button;
      AppCompatButton getFeatureButton = ViewBindings.findChildViewById(rootView, id);
      if (getFeatureButton == null) {
        break missingId;
      }

      id = R.id.total_dollar;
      TextView totalDollar = ViewBindings.findChildViewById(rootView, id);
      if (totalDollar == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only once all children exist, so a wrong root type raises
      // a ClassCastException only for a layout that is otherwise complete.
      return new GetFeaturesDialogLayoutBinding((LinearLayout) rootView, dateDoughText,
          getFeatureButton, totalDollar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
