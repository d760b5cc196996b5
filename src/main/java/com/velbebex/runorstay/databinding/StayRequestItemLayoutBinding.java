/*
 * Binds the stay_request_item_layout layout, whose root is a RelativeLayout, to nine typed child
 * references: two AppCompatButtons, two LinearLayouts, a nested RelativeLayout, two TextViews, a
 * CircleImageView and a plain View. Callers get an instance only through inflate or bind; inflate
 * builds the view tree and hands its root to bind, which resolves every child by id before the
 * private constructor runs, so no field is ever null.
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

public final class StayRequestItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton acceptRequest;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView commanFriend;

  @NonNull
  public final AppCompatButton deleteRequest;

  /**
   * Looked up among the root's descendants, so it is a different RelativeLayout from the one
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layoutStayRequest;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Typed as a plain View, so bind accepts any view class carrying the viewLine id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private StayRequestItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton acceptRequest, @NonNull LinearLayout buttonLayout,
      @NonNull TextView commanFriend, @NonNull AppCompatButton deleteRequest,
      @NonNull RelativeLayout layout, @NonNull LinearLayout layoutStayRequest,
      @NonNull CircleImageView userImage, @NonNull TextView userName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.acceptRequest = acceptRequest;
    this.buttonLayout = buttonLayout;
    this.commanFriend = commanFriend;
    this.deleteRequest = deleteRequest;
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
  public static StayRequestItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StayRequestItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because the inflater would otherwise
    // return parent rather than the new RelativeLayout that bind expects; parent still supplies
    // layout parameters. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.stay_request_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StayRequestItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order below and stop at the first miss: if both accept_request and
    // user_name were absent, id still holds accept_request when control leaves the block, and the
    // message names that one.
    missingId: {
      id = R.id.accept_request;
      AppCompatButton acceptRequest = ViewBindings.findChildViewById(rootView, id);
      if (acceptRequest == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.comman_friend;
      TextView commanFriend = ViewBindings.findChildViewById(rootView, id);
      if (commanFriend == null) {
        break missingId;
      }

      id = R.id.delete_request;
      AppCompatButton deleteRequest = ViewBindings.findChildViewById(rootView, id);
      if (deleteRequest == null) {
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

      // The cast assumes rootView is a RelativeLayout; any other root type throws
      // ClassCastException here, after all nine lookups have succeeded.
      return new StayRequestItemLayoutBinding((RelativeLayout) rootView, acceptRequest,
          buttonLayout, commanFriend, deleteRequest, layout, layoutStayRequest, userImage,
          userName, viewLine);
    }
    // Turns the saved int id into its resource name, a string of the form package:id/entry, so the
    // exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
