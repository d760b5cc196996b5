/*
 * Binds the layout for the image-sending screen to typed fields, giving callers direct access to
 * its eight child views and its root. The inflate methods inflate the layout and hand the root to
 * bind. bind finds each child by id in order and builds the holder only when all are present,
 * otherwise it throws with the name of the first missing id.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.velbebex.runorstay.R;
import com.velbebex.runorstay.utlis.ProgressView;

public final class ActivityChatSendImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton doneBtn;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final ProgressView progressGroup;

  @NonNull
  public final ExtendedFloatingActionButton sendBtn;

  @NonNull
  public final ImageView simpleDraweeView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewAnimator viewSwitcher;

  /**
   * Private, so every instance comes from bind after all its null checks have passed.
   */
  private ActivityChatSendImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FloatingActionButton doneBtn,
      @NonNull LinearProgressIndicator progressBar, @NonNull ProgressView progressGroup,
      @NonNull ExtendedFloatingActionButton sendBtn, @NonNull ImageView simpleDraweeView,
      @NonNull MaterialToolbar toolbar, @NonNull ViewAnimator viewSwitcher) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.doneBtn = doneBtn;
    this.progressBar = progressBar;
    this.progressGroup = progressGroup;
    this.sendBtn = sendBtn;
    this.simpleDraweeView = simpleDraweeView;
    this.toolbar = toolbar;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSendImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSendImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root, which bind needs.
    // attaching is then done below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_send_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSendImageBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // id is set before each search, so a failed check leaves it naming that view. For example, if
    // doneBtn is found but progressBar is not, the error reports R.id.progressBar.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      FloatingActionButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressGroup;
      // The lookup's result is cast to the variable's type. A view of another class registered
      // under this id would throw a ClassCastException here rather than reach the null check.
      ProgressView progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      ExtendedFloatingActionButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.simpleDraweeView;
      ImageView simpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (simpleDraweeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      ViewAnimator viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // The root is cast only at this point, after every lookup. So a missing view is reported
      // before any problem with the root's class.
      return new ActivityChatSendImageBinding((ConstraintLayout) rootView, appBar, doneBtn,
          progressBar, progressGroup, sendBtn, simpleDraweeView, toolbar, viewSwitcher);
    }
    // Turns the failing id into its full resource name for the message. The error is thrown as a
    // NullPointerException rather than a dedicated exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
