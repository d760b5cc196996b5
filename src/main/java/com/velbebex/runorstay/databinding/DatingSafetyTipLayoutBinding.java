/*
 * Binds the dating_safety_tip_layout, a RelativeLayout root holding one tip text view. bind reuses
 * the root as datingSafetyTipLayout and needs only the single lookup, so it uses a plain if
 * instead of a labeled block.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class DatingSafetyTipLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout datingSafetyTipLayout;

  @NonNull
  public final TextView tipText;

  private DatingSafetyTipLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout datingSafetyTipLayout, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.datingSafetyTipLayout = datingSafetyTipLayout;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatingSafetyTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatingSafetyTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the RelativeLayout root is what bind gets.
    View root = inflater.inflate(R.layout.dating_safety_tip_layout, parent, false);
    // A true attachToParent requires a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatingSafetyTipLayoutBinding bind(@NonNull View rootView) {
    // Taking the root as a field needs no lookup, but a root of another type throws
    // ClassCastException at this cast.
    RelativeLayout datingSafetyTipLayout = (RelativeLayout) rootView;

    // tip_text is the only child that can be missing; its resource name goes into the exception.
    int id = R.id.tip_text;
    TextView tipText = ViewBindings.findChildViewById(rootView, id);
    if (tipText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both the root and datingSafetyTipLayout refer to the same RelativeLayout.
    return new DatingSafetyTipLayoutBinding((RelativeLayout) rootView, datingSafetyTipLayout,
        tipText);
  }
}
