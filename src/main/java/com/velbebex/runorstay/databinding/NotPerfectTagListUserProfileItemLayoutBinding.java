/*
 * Binds not_perfect_tag_list_user_profile_item_layout, a LinearLayout root holding a single tag
 * TextView. inflate creates the view tree, optionally adds it to a parent, and hands it to bind.
 * bind finds tag_text and wraps both views in a holder whose fields never change.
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

public final class NotPerfectTagListUserProfileItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tagText;

  private NotPerfectTagListUserProfileItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotPerfectTagListUserProfileItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotPerfectTagListUserProfileItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. attachToRoot stays false, so the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.not_perfect_tag_list_user_profile_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotPerfectTagListUserProfileItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds one lookup; breaking out of it means tag_text was not found beneath
    // rootView.
    missingId: {
      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      return new NotPerfectTagListUserProfileItemLayoutBinding((LinearLayout) rootView, tagText);
    }
    // Builds the failure message from the ID's resource name rather than its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
