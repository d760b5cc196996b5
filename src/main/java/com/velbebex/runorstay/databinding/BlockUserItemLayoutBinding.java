/*
 * Holds typed references to the views of the block_user_item_layout row, whose root is a
 * RelativeLayout. inflate builds the tree and hands its root to bind, and callers that already
 * have a root can call bind directly. bind looks up seven children in a fixed order. It then
 * either builds the immutable holder or throws, naming the first id it could not find.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Every field is final and set once by the private constructor, so a holder stays tied to the one
 * view tree it was bound to.
 */
public final class BlockUserItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnUnFriend;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layoutStayRequest;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View viewLine;

  private BlockUserItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnUnFriend, @NonNull LinearLayout buttonLayout,
      @NonNull RelativeLayout layout, @NonNull LinearLayout layoutStayRequest,
      @NonNull CircleImageView userImage, @NonNull TextView userName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnUnFriend = btnUnFriend;
    this.buttonLayout = buttonLayout;
    this.layout = layout;
    this.layoutStayRequest = layoutStayRequest;
    this.userImage = userImage;
    this.userName = userName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it. attachToRoot is false
    // so that the call returns the row's own root rather than the parent; attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.block_user_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockUserItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so reaching the return means
    // all seven children were found. Example: if btnUnFriend is found but button_layout is not, id
    // still holds R.id.button_layout when the break lands.
    missingId: {
      id = R.id.btnUnFriend;
      AppCompatButton btnUnFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnUnFriend == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_stay_request;
      LinearLayout layoutStayRequest = ViewBindings.findChildViewById(rootView, id);
      if (layoutStayRequest == null) {
        break missingId;
      }

      id = R.id.user_image;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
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

      // The cast requires the bound root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new BlockUserItemLayoutBinding((RelativeLayout) rootView, btnUnFriend, buttonLayout,
          layout, layoutStayRequest, userImage, userName, viewLine);
    }
    // getResourceName turns the numeric id into its package:id/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
