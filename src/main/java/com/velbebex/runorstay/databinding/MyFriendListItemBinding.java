/*
 * Binds the my_friend_list_item layout, a RelativeLayout root with seven required descendants: an
 * ImageView, a LinearLayout, two TextViews, a CircleImageView, an AppCompatButton and a plain
 * View. inflate creates the root and passes it to bind. bind finds each descendant by id in a
 * fixed order and builds the instance only when every lookup succeeds; otherwise it throws, naming
 * the first id that was absent.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MyFriendListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final LinearLayout friendProfileLayout;

  @NonNull
  public final TextView idUserName;

  @NonNull
  public final CircleImageView otherUserImage;

  @NonNull
  public final TextView otherUserName;

  @NonNull
  public final AppCompatButton unfriendButton;

  /**
   * Typed only as View, so the lookup accepts any view that carries R.id.viewLine, and callers get
   * no widget-specific methods.
   */
  @NonNull
  public final View viewLine;

  private MyFriendListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chatIcon,
      @NonNull LinearLayout friendProfileLayout, @NonNull TextView idUserName,
      @NonNull CircleImageView otherUserImage, @NonNull TextView otherUserName,
      @NonNull AppCompatButton unfriendButton, @NonNull View viewLine) {
    this.rootView = rootView;
    this.chatIcon = chatIcon;
    this.friendProfileLayout = friendProfileLayout;
    this.idUserName = idUserName;
    this.otherUserImage = otherUserImage;
    this.otherUserName = otherUserName;
    this.unfriendButton = unfriendButton;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFriendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived LayoutParams. Callers that will add the root
    // to a container can use the three-argument form with that container and attachToParent false
    // to get them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFriendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_friend_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFriendListItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is chat_icon, friend_profile_layout, id_user_name, otherUserImage, otherUserName,
    // unfriend_button, viewLine. If only unfriend_button and viewLine are missing, five lookups
    // succeed, id is left at R.id.unfriend_button, and that name appears in the exception.
    missingId: {
      id = R.id.chat_icon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.friend_profile_layout;
      LinearLayout friendProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (friendProfileLayout == null) {
        break missingId;
      }

      id = R.id.id_user_name;
      TextView idUserName = ViewBindings.findChildViewById(rootView, id);
      if (idUserName == null) {
        break missingId;
      }

      id = R.id.otherUserImage;
      CircleImageView otherUserImage = ViewBindings.findChildViewById(rootView, id);
      if (otherUserImage == null) {
        break missingId;
      }

      id = R.id.otherUserName;
      TextView otherUserName = ViewBindings.findChildViewById(rootView, id);
      if (otherUserName == null) {
        break missingId;
      }

      id = R.id.unfriend_button;
      AppCompatButton unfriendButton = ViewBindings.findChildViewById(rootView, id);
      if (unfriendButton == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // findChildViewById searches the children of rootView, not rootView itself. An id placed
      // only on the root would therefore not be found here.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new MyFriendListItemBinding((RelativeLayout) rootView, chatIcon, friendProfileLayout,
          idUserName, otherUserImage, otherUserName, unfriendButton, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
