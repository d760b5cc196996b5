/*
 * Binds the itemmenulist layout to typed view fields. The inflate overloads inflate the layout
 * unattached, add it to the parent only when asked, and then hand the root to bind. bind looks up
 * each required child by id and returns the binding only if every child is found; otherwise it
 * throws, naming the first id that was missing.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

/**
 * Binding for itemmenulist.xml.
 */
public final class ItemmenulistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout genderItem;

  @NonNull
  public final TextView genderList;

  @NonNull
  public final View lineView;

  private ItemmenulistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout genderItem,
      @NonNull TextView genderList,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.genderItem = genderItem;
    this.genderList = genderList;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemmenulistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemmenulistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that only the addView below attaches it; passing true
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.itemmenulist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemmenulistBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names the view that was
    // missing.
    int id;
    missingId: {
      // The root itself is genderItem; a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout genderItem = (LinearLayout) rootView;

      id = R.id.genderList;
      TextView genderList = ViewBindings.findChildViewById(rootView, id);
      if (genderList == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      return new ItemmenulistBinding((LinearLayout) rootView, genderItem, genderList, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
