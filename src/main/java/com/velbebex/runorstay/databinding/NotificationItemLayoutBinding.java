/*
 * Typed access to notification_item_layout: a LinearLayout root containing a text view, a
 * CircleImageView for the user image, an online-status ImageView and a plain View under view_Line.
 * Either inflate overload builds the tree and calls bind. bind resolves the four children in order
 * and throws a NullPointerException naming the first one missing. Every field is final and set
 * once in the private constructor.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class NotificationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationData;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final ImageView userOnlineIcon;

  /**
   * Typed as plain View, so a widget of any type with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private NotificationItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationData, @NonNull CircleImageView userImage,
      @NonNull ImageView userOnlineIcon, @NonNull View viewLine) {
    this.rootView = rootView;
    this.notificationData = notificationData;
    this.userImage = userImage;
    this.userOnlineIcon = userOnlineIcon;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the result is this item's root. The parent, when given,
    // only informs layout parameters.
    View root = inflater.inflate(R.layout.notification_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Checked order is notification_data, user_image, user_online_icon, view_Line. id is
    // reassigned before each lookup, so a break carries the ID that just failed.
    missingId: {
      id = R.id.notification_data;
      TextView notificationData = ViewBindings.findChildViewById(rootView, id);
      if (notificationData == null) {
        break missingId;
      }

      id = R.id.user_image;
      // A view with this ID that is not a CircleImageView causes a ClassCastException on
      // assignment instead of the missing-view error.
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_online_icon;
      ImageView userOnlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (userOnlineIcon == null) {
        break missingId;
      }

      // The ID's mixed case must match the layout's declaration exactly for the lookup to resolve.
      id = R.id.view_Line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new NotificationItemLayoutBinding((LinearLayout) rootView, notificationData, userImage,
          userOnlineIcon, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
