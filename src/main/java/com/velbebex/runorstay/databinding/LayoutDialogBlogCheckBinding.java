/*
 * Wraps the layout_dialog_blog_check layout so callers reach its LinearLayout root and its two
 * TextViews as typed fields instead of looking them up by id. Either inflate overload builds the
 * view tree and passes it to bind, or a caller hands bind a tree it already has. bind either
 * returns an instance with every field set or throws, so no field is null once construction
 * succeeds.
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

public final class LayoutDialogBlogCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView txtCancel;

  private LayoutDialogBlogCheckBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnApply, @NonNull TextView txtCancel) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBlogCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBlogCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attachToRoot is false here so that the adding happens below and bind always receives the
    // layout's own root view.
    View root = inflater.inflate(R.layout.layout_dialog_blog_check, parent, false);
    // A true attachToParent needs a non-null parent, because parent is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBlogCheckBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a LinearLayout; a root of any other class
      // throws ClassCastException here.
      return new LayoutDialogBlogCheckBinding((LinearLayout) rootView, btnApply, txtCancel);
    }
    // Only a break reaches this line, so id still holds the lookup that failed, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
