/*
 * Binds one date_dough_store_item_layout row, a LinearLayout root with an image and three text
 * views. bind reuses the root as dateDoughStoreLayout. It then looks up the four children in order
 * and throws, naming the first missing id. The returned holder keeps these references fixed for
 * the life of the row.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class DateDoughStoreItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same view that getRoot() returns, not a separate child.
   */
  @NonNull
  public final LinearLayout dateDoughStoreLayout;

  @NonNull
  public final ImageView dollarImage;

  @NonNull
  public final TextView dollarPrice;

  @NonNull
  public final TextView dollarText;

  @NonNull
  public final TextView textDateDoughDollar;

  private DateDoughStoreItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateDoughStoreLayout, @NonNull ImageView dollarImage,
      @NonNull TextView dollarPrice, @NonNull TextView dollarText,
      @NonNull TextView textDateDoughDollar) {
    this.rootView = rootView;
    this.dateDoughStoreLayout = dateDoughStoreLayout;
    this.dollarImage = dollarImage;
    this.dollarPrice = dollarPrice;
    this.dollarText = dollarText;
    this.textDateDoughDollar = textDateDoughDollar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateDoughStoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateDoughStoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the row root rather than the parent.
    View root = inflater.inflate(R.layout.date_dough_store_item_layout, parent, false);
    // True here with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateDoughStoreItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // The root cast comes before any lookup, so a wrong root type throws ClassCastException before
    // any missing-view message can be built.
    missingId: {
      LinearLayout dateDoughStoreLayout = (LinearLayout) rootView;

      // From here each failed lookup breaks with id set to that child. For example, if
      // dollar_image and dollar_price exist but dollar_text does not, R.id.dollar_text is
      // reported.
      id = R.id.dollar_image;
      ImageView dollarImage = ViewBindings.findChildViewById(rootView, id);
      if (dollarImage == null) {
        break missingId;
      }

      id = R.id.dollar_price;
      TextView dollarPrice = ViewBindings.findChildViewById(rootView, id);
      if (dollarPrice == null) {
        break missingId;
      }

      id = R.id.dollar_text;
      TextView dollarText = ViewBindings.findChildViewById(rootView, id);
      if (dollarText == null) {
        break missingId;
      }

      id = R.id.text_date_dough_dollar;
      TextView textDateDoughDollar = ViewBindings.findChildViewById(rootView, id);
      if (textDateDoughDollar == null) {
        break missingId;
      }

      // Reached only with all four children found; the root appears twice, as the root and as
      // dateDoughStoreLayout.
      return new DateDoughStoreItemLayoutBinding((LinearLayout) rootView, dateDoughStoreLayout,
          dollarImage, dollarPrice, dollarText, textDateDoughDollar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
