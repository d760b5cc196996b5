/*
 * Binds the user_chat_list_item layout, a ConstraintLayout root with eight typed references: four
 * TextViews, a CircleImageView, a plain View, a nested ConstraintLayout found by id, and
 * userChatLayout, which is the root itself. The inflate overloads build the tree and hand its root
 * to bind, which resolves seven children by id in a fixed order and fails on the first one
 * missing.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserChatListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatNotification;

  /**
   * Looked up among the root's descendants, so it is a different ConstraintLayout from getRoot()
   * and userChatLayout.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView messageTime;

  /**
   * Same object as rootView; bind sets it by casting the root rather than searching for an id.
   */
  @NonNull
  public final ConstraintLayout userChatLayout;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userMessage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View viewLine;

  private UserChatListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatNotification, @NonNull ConstraintLayout clMain,
      @NonNull TextView messageTime, @NonNull ConstraintLayout userChatLayout,
      @NonNull CircleImageView userImage, @NonNull TextView userMessage,
      @NonNull TextView userName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.chatNotification = chatNotification;
    this.clMain = clMain;
    this.messageTime = messageTime;
    this.userChatLayout = userChatLayout;
    this.userImage = userImage;
    this.userMessage = userMessage;
    this.userName = userName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new ConstraintLayout that bind casts, not
    // parent; addView does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_chat_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChatListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last lookup tried; if only user_message were missing, three lookups and the
    // root cast succeed, then user_image passes and the break leaves id = R.id.user_message for
    // the message.
    missingId: {
      id = R.id.chat_notification;
      TextView chatNotification = ViewBindings.findChildViewById(rootView, id);
      if (chatNotification == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      // No id lookup and no null check here, so id is untouched; a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout userChatLayout = (ConstraintLayout) rootView;

      id = R.id.user_image;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_message;
      TextView userMessage = ViewBindings.findChildViewById(rootView, id);
      if (userMessage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new UserChatListItemBinding((ConstraintLayout) rootView, chatNotification, clMain,
          messageTime, userChatLayout, userImage, userMessage, userName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
