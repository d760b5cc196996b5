/*
 * Binds the low_date_dough_dailog_layout layout, pairing its LinearLayout root with a TextView
 * cancelButton and an AppCompatButton goToStoreButton. Inflation never attaches through the
 * inflater. bind is the single place that checks the children and builds the object, whether the
 * root came from inflate or from the caller.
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

public final class LowDateDoughDailogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final AppCompatButton goToStoreButton;

  private LowDateDoughDailogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull AppCompatButton goToStoreButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.goToStoreButton = goToStoreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LowDateDoughDailogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LowDateDoughDailogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null. It is only dereferenced when attachToParent is true, so that combination
    // throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.low_date_dough_dailog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LowDateDoughDailogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.cancel_button is also used by LogoutAlertDialogLayoutBinding. Each lookup is scoped
      // to its own rootView, so the two layouts do not clash.
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.go_to_store_button;
      AppCompatButton goToStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (goToStoreButton == null) {
        break missingId;
      }

      return new LowDateDoughDailogLayoutBinding((LinearLayout) rootView, cancelButton,
          goToStoreButton);
    }
    // Reached only through a break, when id names the child for which findChildViewById returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
