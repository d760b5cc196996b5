/*
 * Binds the upgrade_memebership_dailog_layout layout, a LinearLayout root holding a TextView and
 * an AppCompatButton. Both inflate overloads funnel into bind, which looks up the two children by
 * id and throws NullPointerException with the resource name if either is missing.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class UpgradeMemebershipDailogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final AppCompatButton upgradeMembershipButton;

  private UpgradeMemebershipDailogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView des, @NonNull AppCompatButton upgradeMembershipButton) {
    this.rootView = rootView;
    this.des = des;
    this.upgradeMembershipButton = upgradeMembershipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeMemebershipDailogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeMemebershipDailogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout's own LinearLayout for bind's cast; parent
    // must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.upgrade_memebership_dailog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeMemebershipDailogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // des is checked before upgrade_membership_button, so when both are absent the exception names
    // des and the second lookup never runs.
    missingId: {
      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.upgrade_membership_button;
      AppCompatButton upgradeMembershipButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeMembershipButton == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed.
      return new UpgradeMemebershipDailogLayoutBinding((LinearLayout) rootView, des, upgradeMembershipButton);
    }
    // Reached only through break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
