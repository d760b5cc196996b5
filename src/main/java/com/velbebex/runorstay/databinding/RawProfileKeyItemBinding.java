/*
 * Binds a titled section row whose LinearLayout root holds a title TextView and a nested
 * RecyclerView. inflate builds it, and bind finds both children by ID before constructing the
 * binding. The RecyclerView field only exposes the list view; this class sets no adapter or layout
 * manager on it. If either child is missing, bind throws, naming the first one not found.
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

public final class RawProfileKeyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryRecycle;

  @NonNull
  public final TextView txtTitle;

  private RawProfileKeyItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryRecycle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.categoryRecycle = categoryRecycle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawProfileKeyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawProfileKeyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. Attaching is handled separately.
    View root = inflater.inflate(R.layout.raw_profile_key_item, parent, false);
    // parent must be non-null when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawProfileKeyItemBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the error.
    int id;
    // The RecyclerView is looked up before the title, so if both are missing the error names
    // category_recycle.
    missingId: {
      id = R.id.category_recycle;
      RecyclerView categoryRecycle = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecycle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RawProfileKeyItemBinding((LinearLayout) rootView, categoryRecycle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
