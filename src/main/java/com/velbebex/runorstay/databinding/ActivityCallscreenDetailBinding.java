/*
 * Binds the detailed call screen layout, R.layout.activity_callscreen_detail, to typed fields. Its
 * lookups are those of ActivityCallscreenBinding plus receiverImage, which is checked between
 * muteButton and remoteUser. bind casts the root to ConstraintLayout and finds fourteen child
 * views by ID in a fixed order. Either inflate overload inflates the layout and delegates to bind,
 * so both share one validation path. The private constructor runs only when every lookup succeeds;
 * otherwise the first missing ID is reported in a NullPointerException.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velbebex.runorstay.R;

/**
 * Instances exist only through bind, which guarantees that every field below refers to a view that
 * was found.
 */
public final class ActivityCallscreenDetailBinding implements ViewBinding {
  /**
   * rootView and constraintLayout hold the same ConstraintLayout; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callDuration;

  @NonNull
  public final TextView callState;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineLocal;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final FloatingActionButton hangupButton;

  @NonNull
  public final RelativeLayout localVideo;

  @NonNull
  public final MaterialCardView localVideoContainer;

  @NonNull
  public final FloatingActionButton muteButton;

  /**
   * Required like every other field. A layout without a view under the receiverImage ID makes bind
   * throw before any binding exists.
   */
  @NonNull
  public final ImageView receiverImage;

  @NonNull
  public final TextView remoteUser;

  @NonNull
  public final RelativeLayout remoteVideo;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final FloatingActionButton switchButton;

  private ActivityCallscreenDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView callDuration, @NonNull TextView callState,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineLocal, @NonNull Guideline guidelineTop,
      @NonNull FloatingActionButton hangupButton, @NonNull RelativeLayout localVideo,
      @NonNull MaterialCardView localVideoContainer, @NonNull FloatingActionButton muteButton,
      @NonNull ImageView receiverImage, @NonNull TextView remoteUser,
      @NonNull RelativeLayout remoteVideo, @NonNull ImageView shadow,
      @NonNull FloatingActionButton switchButton) {
    this.rootView = rootView;
    this.callDuration = callDuration;
    this.callState = callState;
    this.constraintLayout = constraintLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineLocal = guidelineLocal;
    this.guidelineTop = guidelineTop;
    this.hangupButton = hangupButton;
    this.localVideo = localVideo;
    this.localVideoContainer = localVideoContainer;
    this.muteButton = muteButton;
    this.receiverImage = receiverImage;
    this.remoteUser = remoteUser;
    this.remoteVideo = remoteVideo;
    this.shadow = shadow;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallscreenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallscreenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent. The optional parent only shapes layout
    // params, and the addView call below does the attaching. A null parent with attachToParent
    // true therefore fails at that call with NullPointerException.
    View root = inflater.inflate(R.layout.activity_callscreen_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view, inflated here or elsewhere, as long as it is a ConstraintLayout that
   * holds views under all fourteen IDs.
   */
  @NonNull
  public static ActivityCallscreenDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.callDuration;
      // findChildViewById returns whatever type the variable declares. A view under this ID of
      // another class throws ClassCastException here rather than reaching the missing-ID path.
      TextView callDuration = ViewBindings.findChildViewById(rootView, id);
      if (callDuration == null) {
        break missingId;
      }

      id = R.id.callState;
      TextView callState = ViewBindings.findChildViewById(rootView, id);
      if (callState == null) {
        break missingId;
      }

      // Cast instead of lookup: a root that is not a ConstraintLayout throws ClassCastException
      // after the first two lookups pass.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_local;
      Guideline guidelineLocal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLocal == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.hangupButton;
      FloatingActionButton hangupButton = ViewBindings.findChildViewById(rootView, id);
      if (hangupButton == null) {
        break missingId;
      }

      id = R.id.localVideo;
      RelativeLayout localVideo = ViewBindings.findChildViewById(rootView, id);
      if (localVideo == null) {
        break missingId;
      }

      id = R.id.localVideoContainer;
      MaterialCardView localVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (localVideoContainer == null) {
        break missingId;
      }

      id = R.id.muteButton;
      FloatingActionButton muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      // Checked after muteButton. If muteButton and receiverImage are both missing, muteButton is
      // the one named in the exception.
      id = R.id.receiverImage;
      ImageView receiverImage = ViewBindings.findChildViewById(rootView, id);
      if (receiverImage == null) {
        break missingId;
      }

      id = R.id.remoteUser;
      TextView remoteUser = ViewBindings.findChildViewById(rootView, id);
      if (remoteUser == null) {
        break missingId;
      }

      id = R.id.remoteVideo;
      RelativeLayout remoteVideo = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideo == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.switchButton;
      FloatingActionButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // All fourteen lookups passed; the second cast yields the same object already held in
      // constraintLayout.
      return new ActivityCallscreenDetailBinding((ConstraintLayout) rootView, callDuration,
          callState, constraintLayout, guidelineEnd, guidelineLocal, guidelineTop, hangupButton,
          localVideo, localVideoContainer, muteButton, receiverImage, remoteUser, remoteVideo,
          shadow, switchButton);
    }
    // Reached only through a break, so id is the first missing view. getResourceName gives
    // "package:type/name", e.g. "com.velbebex.runorstay:id/receiverImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
