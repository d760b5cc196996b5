/*
 * Binds a product card. inflate builds the card layout, and bind resolves seven child views by ID,
 * one of them a nested MaterialCardView. bind passes them, with the card root, to the private
 * constructor. Callers fill in the card through the public fields. Either all seven views are
 * found or bind throws naming the first missing one, so no field is ever null.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.velbebex.runorstay.R;

public final class RawProductItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button buyNowCard;

  @NonNull
  public final Chip coinTxt;

  @NonNull
  public final TextView descTxt;

  @NonNull
  public final TextView price;

  /**
   * A second card nested below the root card. It is a separate object from the one getRoot
   * returns.
   */
  @NonNull
  public final MaterialCardView productCover;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private RawProductItemBinding(@NonNull MaterialCardView rootView, @NonNull Button buyNowCard,
      @NonNull Chip coinTxt, @NonNull TextView descTxt, @NonNull TextView price,
      @NonNull MaterialCardView productCover, @NonNull ImageView productImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buyNowCard = buyNowCard;
    this.coinTxt = coinTxt;
    this.descTxt = descTxt;
    this.price = price;
    this.productCover = productCover;
    this.productImage = productImage;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RawProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is a separate step that follows.
    View root = inflater.inflate(R.layout.raw_product_item, parent, false);
    // parent must be non-null when this flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawProductItemBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in the order below. The first miss exits the block with id still pointing at it.
    // For example, if both price and title are gone, only price is reported.
    missingId: {
      id = R.id.buyNowCard;
      Button buyNowCard = ViewBindings.findChildViewById(rootView, id);
      if (buyNowCard == null) {
        break missingId;
      }

      id = R.id.coinTxt;
      Chip coinTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinTxt == null) {
        break missingId;
      }

      id = R.id.descTxt;
      TextView descTxt = ViewBindings.findChildViewById(rootView, id);
      if (descTxt == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productCover;
      // findChildViewById searches among rootView's children, so this finds the inner card and
      // never the root card itself.
      MaterialCardView productCover = ViewBindings.findChildViewById(rootView, id);
      if (productCover == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top-level view is not a MaterialCardView.
      return new RawProductItemBinding((MaterialCardView) rootView, buyNowCard, coinTxt, descTxt,
          price, productCover, productImage, title);
    }
    // Resource name of the first missing view, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
