/*
 * Binds R.layout.activity_video_call_permission. inflate creates the view tree and bind fills four
 * final fields under a LinearLayout root: two AppCompatButton children, a TextView and an
 * ImageView. bind looks each id up in a fixed order and builds the object only when every lookup
 * succeeds, so a returned binding never holds a null view. The first id not found is reported by
 * name in a NullPointerException, and the later ids are not checked.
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

/**
 * Binding for activity_video_call_permission.xml.
 */
public final class ActivityVideoCallPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * allowBtn and dismissBtn share the AppCompatButton type and are told apart only by their ids,
   * allow_btn and dismiss_btn.
   */
  @NonNull
  public final AppCompatButton allowBtn;

  @NonNull
  public final AppCompatButton dismissBtn;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final ImageView profile;

  private ActivityVideoCallPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton allowBtn,
      @NonNull AppCompatButton dismissBtn,
      @NonNull TextView nameTxt,
      @NonNull ImageView profile) {
    this.rootView = rootView;
    this.allowBtn = allowBtn;
    this.dismissBtn = dismissBtn;
    this.nameTxt = nameTxt;
    this.profile = profile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root, equal to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_video_call_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in the order allow_btn, dismiss_btn, nameTxt, profile. With dismiss_btn and
      // profile both absent, the message names dismiss_btn.
      id = R.id.allow_btn;
      AppCompatButton allowBtn = ViewBindings.findChildViewById(rootView, id);
      if (allowBtn == null) {
        break missingId;
      }

      id = R.id.dismiss_btn;
      AppCompatButton dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a wrong root class surfaces after
      // the child lookups.
      return new ActivityVideoCallPermissionBinding((LinearLayout) rootView, allowBtn, dismissBtn, nameTxt, profile);
    }
    // getResourceName resolves the numeric id to its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
