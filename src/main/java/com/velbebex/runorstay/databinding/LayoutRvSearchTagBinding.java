/*
 * Binds a single-view row whose ConstraintLayout root contains one TextView with ID tag. inflate
 * loads layout_rv_search_tag and passes the root to bind, which either builds the binding or
 * throws naming the missing ID.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class LayoutRvSearchTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tag;

  private LayoutRvSearchTagBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rv_search_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvSearchTagBinding bind(@NonNull View rootView) {
    // With only one view there is no labeled block; the lookup result is checked inline.
    int id = R.id.tag;
    TextView tag = ViewBindings.findChildViewById(rootView, id);
    if (tag == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The message carries the package:type/entry name from getResourceName rather than the raw
      // integer.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
    return new LayoutRvSearchTagBinding((ConstraintLayout) rootView, tag);
  }
}
