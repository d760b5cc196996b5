/*
 * Binds the layout_featured_list layout, exposing its RelativeLayout root, a CircleImageView from
 * the imported circleimageview library and two TextViews. The inflate overloads inflate the tree
 * and delegate to bind. bind looks up the three children in order and builds the object only when
 * all are found; a missing one ends the search with an exception that names its id.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutFeaturedListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes from the image library imported above; the view under imgFeaturedPerson must be this
   * class, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgFeaturedPerson;

  @NonNull
  public final TextView txtUserId;

  @NonNull
  public final TextView txtUserName;

  /**
   * Private, so instances only come from bind after all three lookups have succeeded.
   */
  private LayoutFeaturedListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgFeaturedPerson, @NonNull TextView txtUserId,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.imgFeaturedPerson = imgFeaturedPerson;
    this.txtUserId = txtUserId;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeaturedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeaturedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding the view is left to the check below,
    // so bind gets the root that was just inflated.
    View root = inflater.inflate(R.layout.layout_featured_list, parent, false);
    // attachToParent true needs a non-null parent, which is dereferenced on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeaturedListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // If imgFeaturedPerson is absent, txtUserId and txtUserName are never searched and the message
    // names only imgFeaturedPerson.
    missingId: {
      id = R.id.imgFeaturedPerson;
      CircleImageView imgFeaturedPerson = ViewBindings.findChildViewById(rootView, id);
      if (imgFeaturedPerson == null) {
        break missingId;
      }

      id = R.id.txtUserId;
      TextView txtUserId = ViewBindings.findChildViewById(rootView, id);
      if (txtUserId == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root class throws ClassCastException
      // here.
      return new LayoutFeaturedListBinding((RelativeLayout) rootView, imgFeaturedPerson, txtUserId,
          txtUserName);
    }
    // Reached only by a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
