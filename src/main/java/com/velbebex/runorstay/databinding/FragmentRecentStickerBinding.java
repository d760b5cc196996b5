/*
 * Binds the fragment_recent_sticker layout, whose ConstraintLayout root holds a RecyclerView with
 * ID list. bind looks up only that one child, and the container field is the root itself, so
 * recentStickerContainer and getRoot refer to the same object.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class FragmentRecentStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * Same object as rootView, not a separate child, so changes made through either field reach the
   * same view.
   */
  @NonNull
  public final ConstraintLayout recentStickerContainer;

  private FragmentRecentStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull ConstraintLayout recentStickerContainer) {
    this.rootView = rootView;
    this.list = list;
    this.recentStickerContainer = recentStickerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false so the inflater builds layout params from parent while this
    // method decides whether to add the root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recent_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentStickerBinding bind(@NonNull View rootView) {
    // Looks up the required child view; a missing ID is reported below.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // No lookup here, because the container is the root cast; this step can only fail with a
      // ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout recentStickerContainer = (ConstraintLayout) rootView;

      return new FragmentRecentStickerBinding((ConstraintLayout) rootView, list,
          recentStickerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
