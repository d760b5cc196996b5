/*
 * Holds typed references to the views of the chat screen layout, so callers reach them as fields
 * instead of searching the hierarchy each time. Both inflate methods end in bind, and a caller can
 * also pass an existing root straight to bind. bind looks up each required child by id in a fixed
 * order and builds the holder through the private constructor only when every lookup succeeds. The
 * first absent view aborts the whole bind with an exception that names its id, so no partly filled
 * holder ever exists.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.velbebex.runorstay.R;
import com.velbebex.runorstay.utlis.ChatEditText;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to ConstraintLayout, so a root of any other class fails
   * with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final MaterialCardView bottomContainer;

  @NonNull
  public final ConstraintLayout bottomError;

  @NonNull
  public final ViewAnimator bottomSwitcher;

  @NonNull
  public final RelativeLayout bottomView;

  /**
   * Separate from bottomView: it is found under its own id and typed as ConstraintLayout rather
   * than RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout bottomView1;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Refers to the same object as the root. bind assigns it from rootView instead of searching for
   * it, so container and getRoot() always return one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView curveLayout;

  @NonNull
  public final Button errorBottomBtn;

  @NonNull
  public final TextView errorBottomTxt;

  @NonNull
  public final ImageView ivBlockUser;

  @NonNull
  public final ImageView ivVideoCall;

  @NonNull
  public final RelativeLayout layoutBlockUser;

  @NonNull
  public final ChatEditText msgedt;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final ImageView photoBtn;

  @NonNull
  public final RelativeLayout profileBtn;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final MaterialCheckBox stickerBtn;

  @NonNull
  public final FrameLayout stickerLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtBlock;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null. All fields are final, so the references stay fixed for the life of the holder.
   */
  private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageButton backBtn, @NonNull MaterialCardView bottomContainer,
      @NonNull ConstraintLayout bottomError, @NonNull ViewAnimator bottomSwitcher,
      @NonNull RelativeLayout bottomView, @NonNull ConstraintLayout bottomView1,
      @NonNull RecyclerView chatList, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout container, @NonNull ImageView curveLayout,
      @NonNull Button errorBottomBtn, @NonNull TextView errorBottomTxt,
      @NonNull ImageView ivBlockUser, @NonNull ImageView ivVideoCall,
      @NonNull RelativeLayout layoutBlockUser, @NonNull ChatEditText msgedt,
      @NonNull TextView nameTxt, @NonNull ImageView photoBtn, @NonNull RelativeLayout profileBtn,
      @NonNull ShapeableImageView profileImage, @NonNull LinearProgressIndicator progressBar,
      @NonNull ImageView sendBtn, @NonNull MaterialCheckBox stickerBtn,
      @NonNull FrameLayout stickerLayout, @NonNull MaterialToolbar toolbar,
      @NonNull TextView txtBlock) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.bottomContainer = bottomContainer;
    this.bottomError = bottomError;
    this.bottomSwitcher = bottomSwitcher;
    this.bottomView = bottomView;
    this.bottomView1 = bottomView1;
    this.chatList = chatList;
    this.constraintLayout2 = constraintLayout2;
    this.container = container;
    this.curveLayout = curveLayout;
    this.errorBottomBtn = errorBottomBtn;
    this.errorBottomTxt = errorBottomTxt;
    this.ivBlockUser = ivBlockUser;
    this.ivVideoCall = ivVideoCall;
    this.layoutBlockUser = layoutBlockUser;
    this.msgedt = msgedt;
    this.nameTxt = nameTxt;
    this.photoBtn = photoBtn;
    this.profileBtn = profileBtn;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
    this.sendBtn = sendBtn;
    this.stickerBtn = stickerBtn;
    this.stickerLayout = stickerLayout;
    this.toolbar = toolbar;
    this.txtBlock = txtBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root with its concrete ConstraintLayout type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. Without a parent, the inflater has no container
    // from which to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false. With true, the inflater would return the parent instead of
    // the layout's root, and bind needs the layout's own root. The parent is still used to build
    // the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown even though
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // Each step stores its id in id before searching, so when a check breaks out, id still names
    // the failing view. For example, if appBar is found but backBtn is not, id holds R.id.backBtn
    // when control reaches the message below.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches only the root's descendants, not the root itself, and returns
      // null when no view under it has this id.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      MaterialCardView bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomError;
      ConstraintLayout bottomError = ViewBindings.findChildViewById(rootView, id);
      if (bottomError == null) {
        break missingId;
      }

      id = R.id.bottomSwitcher;
      ViewAnimator bottomSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (bottomSwitcher == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.bottom_view1;
      ConstraintLayout bottomView1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomView1 == null) {
        break missingId;
      }

      id = R.id.chatList;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // Taken directly from the root rather than searched for, since the lookups only cover
      // descendants. This cast runs after the nine checks above, so a root that is not a
      // ConstraintLayout throws a ClassCastException here before any view below is examined.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.curve_layout;
      ImageView curveLayout = ViewBindings.findChildViewById(rootView, id);
      if (curveLayout == null) {
        break missingId;
      }

      id = R.id.errorBottomBtn;
      Button errorBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorBottomBtn == null) {
        break missingId;
      }

      id = R.id.errorBottomTxt;
      TextView errorBottomTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorBottomTxt == null) {
        break missingId;
      }

      id = R.id.iv_block_user;
      ImageView ivBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockUser == null) {
        break missingId;
      }

      id = R.id.iv_video_call;
      ImageView ivVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCall == null) {
        break missingId;
      }

      id = R.id.layoutBlockUser;
      RelativeLayout layoutBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlockUser == null) {
        break missingId;
      }

      id = R.id.msgedt;
      ChatEditText msgedt = ViewBindings.findChildViewById(rootView, id);
      if (msgedt == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.photoBtn;
      ImageView photoBtn = ViewBindings.findChildViewById(rootView, id);
      if (photoBtn == null) {
        break missingId;
      }

      id = R.id.profileBtn;
      RelativeLayout profileBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileBtn == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      ImageView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.stickerBtn;
      MaterialCheckBox stickerBtn = ViewBindings.findChildViewById(rootView, id);
      if (stickerBtn == null) {
        break missingId;
      }

      id = R.id.stickerLayout;
      FrameLayout stickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtBlock;
      TextView txtBlock = ViewBindings.findChildViewById(rootView, id);
      if (txtBlock == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so all arguments are non-null, which
      // matches the NonNull annotations on the fields.
      return new ActivityChatBinding((ConstraintLayout) rootView, appBar, backBtn, bottomContainer,
          bottomError, bottomSwitcher, bottomView, bottomView1, chatList, constraintLayout2,
          container, curveLayout, errorBottomBtn, errorBottomTxt, ivBlockUser, ivVideoCall,
          layoutBlockUser, msgedt, nameTxt, photoBtn, profileBtn, profileImage, progressBar,
          sendBtn, stickerBtn, stickerLayout, toolbar, txtBlock);
    }
    // Converts the failing id into its full resource name for the message. The error is thrown as
    // a NullPointerException, so code that catches that type also catches a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
