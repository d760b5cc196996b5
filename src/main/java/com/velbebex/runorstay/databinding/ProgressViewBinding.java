/*
 * Binds a layout whose top-level view is itself a ProgressView. bind casts the root and exposes it
 * twice, as getRoot and as progressGroup, so both return the same object. There are no child
 * lookups, so bind can fail only on a null root or one of the wrong type.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbebex.runorstay.R;
import com.velbebex.runorstay.utlis.ProgressView;

public final class ProgressViewBinding implements ViewBinding {
  @NonNull
  private final ProgressView rootView;

  @NonNull
  public final ProgressView progressGroup;

  private ProgressViewBinding(@NonNull ProgressView rootView,
      @NonNull ProgressView progressGroup) {
    this.rootView = rootView;
    this.progressGroup = progressGroup;
  }

  @Override
  @NonNull
  public ProgressView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only provides layout parameters here. It is added to the parent
    // below only when asked.
    View root = inflater.inflate(R.layout.progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressViewBinding bind(@NonNull View rootView) {
    // An explicit check is needed because the @NonNull annotation alone does not stop a null from
    // arriving at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other kind of View.
    ProgressView progressGroup = (ProgressView) rootView;

    return new ProgressViewBinding((ProgressView) rootView, progressGroup);
  }
}
