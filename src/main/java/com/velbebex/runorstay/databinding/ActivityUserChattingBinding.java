/*
 * Binds the user chat screen. inflate builds activity_user_chatting, and bind resolves sixteen
 * required views under a RelativeLayout root. They include a back arrow, user image and name, call
 * icons, a chat RecyclerView, a message EditText with emoji, gallery and send icons, and layouts
 * for sending and for a blocked user. As in the other screen bindings, lookups run in a fixed
 * order and the first missing id aborts binding with a NullPointerException naming it. Only a
 * complete set reaches the private constructor, so every public field is non-null.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserChattingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final RecyclerView chatLayoutRecyclerView;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView friends;

  @NonNull
  public final ImageView galleryImage;

  @NonNull
  public final ImageView layoutCurve;

  @NonNull
  public final RelativeLayout messageBlockedUser;

  @NonNull
  public final RelativeLayout messageSendLayout;

  @NonNull
  public final ImageView send;

  @NonNull
  public final ImageView simpleCall;

  /**
   * Typed as CircleImageView, so the layout's user_image must be that class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final RelativeLayout userImageLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RelativeLayout userNameLayout;

  @NonNull
  public final ImageView videoCall;

  /**
   * Private; only bind calls it, and only after all sixteen lookups have returned views.
   */
  private ActivityUserChattingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowBack, @NonNull RecyclerView chatLayoutRecyclerView,
      @NonNull ImageView emoji, @NonNull EditText etMessage, @NonNull ImageView friends,
      @NonNull ImageView galleryImage, @NonNull ImageView layoutCurve,
      @NonNull RelativeLayout messageBlockedUser, @NonNull RelativeLayout messageSendLayout,
      @NonNull ImageView send, @NonNull ImageView simpleCall, @NonNull CircleImageView userImage,
      @NonNull RelativeLayout userImageLayout, @NonNull TextView userName,
      @NonNull RelativeLayout userNameLayout, @NonNull ImageView videoCall) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.chatLayoutRecyclerView = chatLayoutRecyclerView;
    this.emoji = emoji;
    this.etMessage = etMessage;
    this.friends = friends;
    this.galleryImage = galleryImage;
    this.layoutCurve = layoutCurve;
    this.messageBlockedUser = messageBlockedUser;
    this.messageSendLayout = messageSendLayout;
    this.send = send;
    this.simpleCall = simpleCall;
    this.userImage = userImage;
    this.userImageLayout = userImageLayout;
    this.userName = userName;
    this.userNameLayout = userNameLayout;
    this.videoCall = videoCall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserChattingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, which keeps root as the inflated view for bind; parent is
    // still passed so layout params match it. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_chatting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserChattingBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups each store their id before searching, so a break reports exactly the view
    // that failed and skips the rest. Example: if both send and video_call are absent, send is
    // checked first, its break fires, and video_call is never looked up, so only send appears in
    // the message.
    missingId: {
      id = R.id.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.chat_layout_recyclerView;
      RecyclerView chatLayoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatLayoutRecyclerView == null) {
        break missingId;
      }

      id = R.id.emoji;
      ImageView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.friends;
      ImageView friends = ViewBindings.findChildViewById(rootView, id);
      if (friends == null) {
        break missingId;
      }

      id = R.id.gallery_image;
      ImageView galleryImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      id = R.id.layout_curve;
      ImageView layoutCurve = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurve == null) {
        break missingId;
      }

      id = R.id.message_blocked_user;
      RelativeLayout messageBlockedUser = ViewBindings.findChildViewById(rootView, id);
      if (messageBlockedUser == null) {
        break missingId;
      }

      id = R.id.message_send_layout;
      RelativeLayout messageSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageSendLayout == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.simple_call;
      ImageView simpleCall = ViewBindings.findChildViewById(rootView, id);
      if (simpleCall == null) {
        break missingId;
      }

      id = R.id.user_image;
      // The assignment casts the found view to CircleImageView, so a user_image of another class
      // throws ClassCastException here instead of breaking out.
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_image_layout;
      RelativeLayout userImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (userImageLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_layout;
      RelativeLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.video_call;
      ImageView videoCall = ViewBindings.findChildViewById(rootView, id);
      if (videoCall == null) {
        break missingId;
      }

      return new ActivityUserChattingBinding((RelativeLayout) rootView, arrowBack,
          chatLayoutRecyclerView, emoji, etMessage, friends, galleryImage, layoutCurve,
          messageBlockedUser, messageSendLayout, send, simpleCall, userImage, userImageLayout,
          userName, userNameLayout, videoCall);
    }
    // id still holds the id of the first missing view, and getResourceName turns it into the
    // package:type/entry text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
