/*
 * Binds the like_layout layout, a RelativeLayout root with two TextViews and a CircleImageView
 * that must all be present. inflate produces the root view and hands it to bind. bind looks up the
 * three children in a fixed order and either builds the instance or throws, naming the first id it
 * could not find.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LikeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView likeDetail;

  @NonNull
  public final TextView otherUserName;

  @NonNull
  public final CircleImageView otherUserPostImage;

  private LikeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView likeDetail,
      @NonNull TextView otherUserName, @NonNull CircleImageView otherUserPostImage) {
    this.rootView = rootView;
    this.likeDetail = likeDetail;
    this.otherUserName = otherUserName;
    this.otherUserPostImage = otherUserPostImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the new root. With true it would return
    // parent, and bind would search and cast the parent instead.
    View root = inflater.inflate(R.layout.like_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run likeDetail, otherUserName, otherUserPostImage. If both likeDetail and
    // otherUserName are missing, id still holds R.id.likeDetail at the break, so only that one is
    // reported.
    missingId: {
      id = R.id.likeDetail;
      TextView likeDetail = ViewBindings.findChildViewById(rootView, id);
      if (likeDetail == null) {
        break missingId;
      }

      id = R.id.otherUserName;
      TextView otherUserName = ViewBindings.findChildViewById(rootView, id);
      if (otherUserName == null) {
        break missingId;
      }

      id = R.id.otherUserPostImage;
      CircleImageView otherUserPostImage = ViewBindings.findChildViewById(rootView, id);
      if (otherUserPostImage == null) {
        break missingId;
      }

      return new LikeLayoutBinding((RelativeLayout) rootView, likeDetail, otherUserName,
          otherUserPostImage);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the id's
    // resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
