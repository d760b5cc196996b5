/*
 * Typed holder for the post_image_bottomsheet layout: a LinearLayout root and three TextViews
 * under add_data_assurance_card, add_image_layout and add_video_layout. Both inflate overloads
 * create the view tree and pass it to bind. bind resolves the three children in that order and
 * throws a NullPointerException naming the first absent one. Fields are final, so the holder stays
 * tied to the view tree it was built from.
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

public final class PostImageBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDataAssuranceCard;

  /**
   * The view under add_image_layout must be a TextView or a subclass; any other type fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final TextView addImageLayout;

  @NonNull
  public final TextView addVideoLayout;

  private PostImageBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addDataAssuranceCard, @NonNull TextView addImageLayout,
      @NonNull TextView addVideoLayout) {
    this.rootView = rootView;
    this.addDataAssuranceCard = addDataAssuranceCard;
    this.addImageLayout = addImageLayout;
    this.addVideoLayout = addVideoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostImageBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostImageBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the sheet's own root; the parent, if any, only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.post_image_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostImageBottomsheetBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is updated before each lookup, so after a break it names the child that failed. For
    // example, it holds add_image_layout when the first lookup succeeded and the second returned
    // null.
    missingId: {
      id = R.id.add_data_assurance_card;
      TextView addDataAssuranceCard = ViewBindings.findChildViewById(rootView, id);
      if (addDataAssuranceCard == null) {
        break missingId;
      }

      id = R.id.add_image_layout;
      TextView addImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (addImageLayout == null) {
        break missingId;
      }

      id = R.id.add_video_layout;
      TextView addVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addVideoLayout == null) {
        break missingId;
      }

      return new PostImageBottomsheetBinding((LinearLayout) rootView, addDataAssuranceCard,
          addImageLayout, addVideoLayout);
    }
    // getResourceName yields the full package:type/entry name, so the failure message points at
    // the exact missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
