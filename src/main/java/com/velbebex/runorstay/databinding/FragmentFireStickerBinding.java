/*
 * Binds the fragment_fire_sticker layout to typed fields; its FrameLayout root also serves as the
 * container field. inflate inflates R.layout.fragment_fire_sticker and hands the root to bind.
 * bind finds four required children by id, wraps the included no_internet_layout view in
 * NoInternetStickerBinding, and either builds the binding or throws a NullPointerException naming
 * the first missing id.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.velbebex.runorstay.R;

public final class FragmentFireStickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fireStickerContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NoInternetStickerBinding noInternetLayout;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final ViewAnimator viewSwitcher;

  private FragmentFireStickerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fireStickerContainer, @NonNull RecyclerView list,
      @NonNull NoInternetStickerBinding noInternetLayout,
      @NonNull LinearProgressIndicator progressBar, @NonNull ViewAnimator viewSwitcher) {
    this.rootView = rootView;
    this.fireStickerContainer = fireStickerContainer;
    this.list = list;
    this.noInternetLayout = noInternetLayout;
    this.progressBar = progressBar;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFireStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFireStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fire_sticker, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFireStickerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The container is the root itself rather than a looked-up child, so fireStickerContainer
      // and getRoot() return the same object. This cast throws ClassCastException before any
      // lookup if the root is not a FrameLayout.
      FrameLayout fireStickerContainer = (FrameLayout) rootView;

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      // Bound immediately, so the nested bind runs before progressBar and viewSwitcher are
      // checked.
      NoInternetStickerBinding binding_noInternetLayout = NoInternetStickerBinding.bind(noInternetLayout);

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      ViewAnimator viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // Repeats the earlier cast, which has already succeeded by this point, so it cannot fail
      // here.
      return new FragmentFireStickerBinding((FrameLayout) rootView, fireStickerContainer, list,
          binding_noInternetLayout, progressBar, viewSwitcher);
    }
    // Only the first missing view is named, for example
    // "com.velbebex.runorstay:id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
