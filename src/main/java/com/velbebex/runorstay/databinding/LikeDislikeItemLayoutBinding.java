/*
 * Binds the like_dislike_item_layout layout, whose LinearLayout root holds one required
 * CircleImageView. bind checks that child, then wraps the root. The root is stored twice: as the
 * private rootView that getRoot returns, and as the public mainLayout field.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LikeDislikeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView likeUser;

  @NonNull
  public final LinearLayout mainLayout;

  private LikeDislikeItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView likeUser, @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.likeUser = likeUser;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeDislikeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeDislikeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root itself. Attaching, when asked
    // for, is done by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.like_dislike_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeDislikeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.like_user;
      CircleImageView likeUser = ViewBindings.findChildViewById(rootView, id);
      if (likeUser == null) {
        break missingId;
      }

      // mainLayout is the root itself rather than a looked-up child, so this step cannot fail and
      // leaves id unchanged. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout mainLayout = (LinearLayout) rootView;

      return new LikeDislikeItemLayoutBinding((LinearLayout) rootView, likeUser, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
