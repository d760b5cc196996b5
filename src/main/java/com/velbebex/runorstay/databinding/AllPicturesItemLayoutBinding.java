/*
 * Binds a picture list item layout: a LinearLayout root with a RecyclerView and two TextViews.
 * Both inflate overloads end in bind. bind looks up the children in a fixed order, and the first
 * that is absent ends the search and is named in a thrown NullPointerException.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class AllPicturesItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final TextView listSize;

  @NonNull
  public final TextView textView;

  private AllPicturesItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView imageRecyclerView, @NonNull TextView listSize,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageRecyclerView = imageRecyclerView;
    this.listSize = listSize;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllPicturesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllPicturesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added to parent only on request; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.all_pictures_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllPicturesItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the labeled block knows which child
    // was absent.
    int id;
    missingId: {
      // Searched first: if the RecyclerView and listSize are both absent, only image_recyclerView
      // is reported.
      id = R.id.image_recyclerView;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = R.id.listSize;
      TextView listSize = ViewBindings.findChildViewById(rootView, id);
      if (listSize == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout; arguments follow the
      // constructor's order.
      return new AllPicturesItemLayoutBinding((LinearLayout) rootView, imageRecyclerView, listSize,
          textView);
    }
    // Converts the failing numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
