/*
 * Links R.layout.item_shop to three final fields under a LinearLayout root: btBuy, declared as a
 * TextView, an ImageView, and a second TextView. inflate creates the tree and passes its root to
 * bind, which looks up btBuy, ivProduct and tvDescription in order. The first missing id stops
 * bind with a NullPointerException naming it. Otherwise the binding is built once and never
 * changes.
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

/**
 * Binding for item_shop.xml.
 */
public final class ItemShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so any TextView or subclass under btBuy satisfies the lookup.
   */
  @NonNull
  public final TextView btBuy;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvDescription;

  private ItemShopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btBuy,
      @NonNull ImageView ivProduct,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btBuy = btBuy;
    this.ivProduct = ivProduct;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches; attachToParent is honoured by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the error path can name it.
    int id;
    missingId: {
      id = R.id.btBuy;
      TextView btBuy = ViewBindings.findChildViewById(rootView, id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only when all three children exist; the LinearLayout cast throws for any other
      // root class.
      return new ItemShopBinding((LinearLayout) rootView, btBuy, ivProduct, tvDescription);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
