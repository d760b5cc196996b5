/*
 * Caches the five named children of a user row rooted in a RelativeLayout: two image views, a
 * LinearLayout and two TextViews. inflate loads layout_rv_search_user without attaching,
 * optionally adds the root to the given parent, and calls bind. bind looks each child up once, in
 * declaration order, and throws a NullPointerException for the first absent one, so every public
 * field of a returned instance is non-null.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbebex.runorstay.R;

public final class LayoutRvSearchUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ShapeableImageView ivProfile;

  /**
   * llName is found by its own ID; tvFullName and tvUserName are looked up separately from the
   * root, not through this container.
   */
  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvUserName;

  private LayoutRvSearchUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChat,
      @NonNull ShapeableImageView ivProfile, @NonNull LinearLayout llName,
      @NonNull TextView tvFullName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivChat = ivChat;
    this.ivProfile = ivProfile;
    this.llName = llName;
    this.tvFullName = tvFullName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the row root; a non-null parent only supplies
    // layout params, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_rv_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvSearchUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips the constructor and lands on the exception code with id set
    // to the failing lookup; for example, a missing iv_profile leaves id equal to R.id.iv_profile,
    // and ll_name onward is never searched.
    missingId: {
      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ShapeableImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, otherwise it throws ClassCastException.
      return new LayoutRvSearchUserBinding((RelativeLayout) rootView, ivChat, ivProfile, llName,
          tvFullName, tvUserName);
    }
    // getResourceName gives the ID's package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
