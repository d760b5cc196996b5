/*
 * Gives typed access to the views of the activity_date_dough_store layout, so callers don't have
 * to look them up by ID. A caller can inflate the layout through either inflate overload, and both
 * end in bind. A caller can also pass bind a view tree it has already inflated. bind resolves six
 * required descendants and stops at the first one that is absent. Only after all six are found
 * does it build an instance, so every public field of a returned binding is non-null and never
 * reassigned.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class ActivityDateDoughStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final RelativeLayout basicInfoLayout;

  @NonNull
  public final RecyclerView dateDoughStoreRecyclerView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final View vector3;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private ActivityDateDoughStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowBack, @NonNull RelativeLayout basicInfoLayout,
      @NonNull RecyclerView dateDoughStoreRecyclerView, @NonNull LinearLayout layout1,
      @NonNull RelativeLayout layout2, @NonNull View vector3) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.basicInfoLayout = basicInfoLayout;
    this.dateDoughStoreRecyclerView = dateDoughStoreRecyclerView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.vector3 = vector3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateDoughStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateDoughStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. Attaching would make the
    // inflater return the parent, and bind needs the layout's own root. The parent is used only to
    // give the root layout params. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_date_dough_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateDoughStoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // id always holds the last ID tried, so after a break it names the missing view. For example,
    // if arrow_back is found but basic_info_layout is not, the error names basic_info_layout and
    // the four later IDs are never checked.
    missingId: {
      id = R.id.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.basic_info_layout;
      RelativeLayout basicInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoLayout == null) {
        break missingId;
      }

      id = R.id.date_dough_store_recyclerView;
      RecyclerView dateDoughStoreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dateDoughStoreRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.vector_3;
      View vector3 = ViewBindings.findChildViewById(rootView, id);
      if (vector3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityDateDoughStoreBinding((RelativeLayout) rootView, arrowBack,
          basicInfoLayout, dateDoughStoreRecyclerView, layout1, layout2, vector3);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, and that name makes up the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
