/*
 * Binds the unfriend_alert_dialog_layout layout: a LinearLayout root plus three TextViews, an
 * ImageView and an AppCompatButton located by id. The static inflate overloads build the tree and
 * pass its root to bind; bind checks each id in turn and either calls the private constructor with
 * all five children or throws naming the first absent id.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class UnfriendAlertDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blockDes;

  @NonNull
  public final TextView blockTitle;

  @NonNull
  public final ImageView blockUserIamge;

  /**
   * Declared as TextView, not a button type, so bind succeeds for any TextView, including button
   * subclasses, that has the cancel_button id.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final AppCompatButton okButton;

  private UnfriendAlertDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blockDes, @NonNull TextView blockTitle,
      @NonNull ImageView blockUserIamge, @NonNull TextView cancelButton,
      @NonNull AppCompatButton okButton) {
    this.rootView = rootView;
    this.blockDes = blockDes;
    this.blockTitle = blockTitle;
    this.blockUserIamge = blockUserIamge;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnfriendAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent to build layout parameters from, so the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnfriendAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the new LinearLayout, not parent;
    // attaching happens by addView afterwards, which needs parent non-null.
    View root = inflater.inflate(R.layout.unfriend_alert_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnfriendAlertDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id before testing, so on a break id names the missing view; with only
    // ok_button absent, four lookups pass and the fifth breaks with id = R.id.ok_button.
    missingId: {
      id = R.id.block_des;
      TextView blockDes = ViewBindings.findChildViewById(rootView, id);
      if (blockDes == null) {
        break missingId;
      }

      id = R.id.block_title;
      TextView blockTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockTitle == null) {
        break missingId;
      }

      id = R.id.block_user_iamge;
      ImageView blockUserIamge = ViewBindings.findChildViewById(rootView, id);
      if (blockUserIamge == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ok_button;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      return new UnfriendAlertDialogLayoutBinding((LinearLayout) rootView, blockDes, blockTitle,
          blockUserIamge, cancelButton, okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
