/*
 * Binds a sticker cell: a MaterialCardView holding an AspectImageView. inflate builds it, and bind
 * finds the image by ID and keeps it with the card. The item field is the root card itself, so
 * item and getRoot return the same object. If the image is missing, bind throws naming its ID.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velbebex.runorstay.R;
import com.velbebex.runorstay.utlis.AspectImageView;

public final class RawStickerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AspectImageView image;

  @NonNull
  public final MaterialCardView item;

  private RawStickerBinding(@NonNull MaterialCardView rootView, @NonNull AspectImageView image,
      @NonNull MaterialCardView item) {
    this.rootView = rootView;
    this.image = image;
    this.item = item;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RawStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. Attaching comes next, if requested.
    View root = inflater.inflate(R.layout.raw_sticker, parent, false);
    // A non-null parent is required when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawStickerBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.image;
      AspectImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // item needs no lookup because it is the root itself. The cast throws ClassCastException for
      // any root that is not a MaterialCardView.
      MaterialCardView item = (MaterialCardView) rootView;

      return new RawStickerBinding((MaterialCardView) rootView, image, item);
    }
    // Only the image ID can be missing here, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
