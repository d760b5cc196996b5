/*
 * Binds the views of the bottomsheet_chat_permission_fragment layout, rooted in a
 * MaterialCardView, into one holder of typed fields. inflate creates the tree and delegates to
 * bind, which checks eight children in declaration order and throws on the first absent one. The
 * progress_layout child is not stored as a plain view. It is wrapped in its own
 * ProgressViewBinding, so callers reach its inner views through that nested holder.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velbebex.runorstay.R;

public final class BottomsheetChatPermissionFragmentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button allowBtn;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * This field is a nested binding rather than a view; its views are the ones under the
   * progress_layout child.
   */
  @NonNull
  public final ProgressViewBinding progressLayout;

  @NonNull
  public final TextView regTxtTitle;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView txtMicro;

  private BottomsheetChatPermissionFragmentBinding(@NonNull MaterialCardView rootView,
      @NonNull Button allowBtn, @NonNull Button backBtn, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ProgressViewBinding progressLayout,
      @NonNull TextView regTxtTitle, @NonNull TextView textView13, @NonNull TextView txtMicro) {
    this.rootView = rootView;
    this.allowBtn = allowBtn;
    this.backBtn = backBtn;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.progressLayout = progressLayout;
    this.regTxtTitle = regTxtTitle;
    this.textView13 = textView13;
    this.txtMicro = txtMicro;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetChatPermissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetChatPermissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the parent's layout params while still
    // returning the card itself, not the parent.
    View root = inflater.inflate(R.layout.bottomsheet_chat_permission_fragment, parent, false);
    // A true attachToParent with a null parent fails on addView, so callers attaching must supply
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetChatPermissionFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Lookups run in field order, and the first null ends the block with id set to that view's id,
    // so later views are never searched. Example: if guideline_end is missing, allowBtn and
    // backBtn were found, and the message names guideline_end.
    missingId: {
      id = R.id.allowBtn;
      Button allowBtn = ViewBindings.findChildViewById(rootView, id);
      if (allowBtn == null) {
        break missingId;
      }

      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // This lookup is typed as plain View because here only the container's presence is checked;
      // its contents are bound on the next line.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The included layout is bound only after its root was found, so ProgressViewBinding.bind is
      // never handed null on this path.
      ProgressViewBinding binding_progressLayout = ProgressViewBinding.bind(progressLayout);

      id = R.id.reg_txt_title;
      TextView regTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (regTxtTitle == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.txtMicro;
      TextView txtMicro = ViewBindings.findChildViewById(rootView, id);
      if (txtMicro == null) {
        break missingId;
      }

      // The cast requires the bound root to be a MaterialCardView; another root type throws
      // ClassCastException.
      return new BottomsheetChatPermissionFragmentBinding((MaterialCardView) rootView, allowBtn,
          backBtn, guidelineEnd, guidelineStart, binding_progressLayout, regTxtTitle, textView13,
          txtMicro);
    }
    // The message carries the resource name of the id left by the failed lookup, not its raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
