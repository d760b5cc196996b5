/*
 * Holds typed references to activity_invite_friends' views under a RelativeLayout root: a back
 * image, an email field and two buttons. Callers either go through inflate, which hands the new
 * root to bind, or call bind on a view already inflated. bind fails on the first id it cannot
 * find, so the layout must keep all four ids.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

/**
 * Binding for activity_invite_friends.xml.
 */
public final class ActivityInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final EditText email;

  @NonNull
  public final AppCompatButton inviteByEmail;

  @NonNull
  public final AppCompatButton inviteByText;

  private ActivityInviteFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowBack,
      @NonNull EditText email,
      @NonNull AppCompatButton inviteByEmail,
      @NonNull AppCompatButton inviteByText) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.email = email;
    this.inviteByEmail = inviteByEmail;
    this.inviteByText = inviteByText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The outermost view of the layout, the one to show or attach. It is the same object bind
    // received.
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is never attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first absent view ends the block with id set to it. Only
    // that one is reported, even if several are absent.
    missingId: {
      id = R.id.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.invite_by_email;
      AppCompatButton inviteByEmail = ViewBindings.findChildViewById(rootView, id);
      if (inviteByEmail == null) {
        break missingId;
      }

      id = R.id.invite_by_text;
      AppCompatButton inviteByText = ViewBindings.findChildViewById(rootView, id);
      if (inviteByText == null) {
        break missingId;
      }

      // If the layout's root is changed to another type, this cast throws.
      return new ActivityInviteFriendsBinding((RelativeLayout) rootView, arrowBack, email, inviteByEmail, inviteByText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is a NullPointerException carrying the resource name, not a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
