/*
 * Binds the views of the blog details layout to typed fields so callers need no per-view lookups.
 * Either inflate overload inflates R.layout.activity_blog_details and passes the root to bind.
 * bind looks up nine child views by ID in a fixed order and casts the root itself to
 * RelativeLayout for main. A binding is built only when every lookup succeeds; the first missing
 * view ends bind with a NullPointerException naming its ID. Fields are final and set once in the
 * private constructor, so a binding never changes which views it points to.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbebex.runorstay.R;

/**
 * Instances come only from bind, so every public field refers to a view found under one root and
 * none is null.
 */
public final class ActivityBlogDetailsBinding implements ViewBinding {
  /**
   * Same object as main; kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final ShapeableImageView ivImage;

  /**
   * The root view itself, not a child; bind casts rootView rather than looking it up by ID.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final WebView webView;

  private ActivityBlogDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appBar, @NonNull LinearLayout container,
      @NonNull ShapeableImageView ivBack, @NonNull ShapeableImageView ivImage,
      @NonNull RelativeLayout main, @NonNull TextView tvAuthor, @NonNull TextView tvDate,
      @NonNull TextView tvTitle, @NonNull View view, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.main = main;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.view = view;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When parent is given, the inflater still uses it to build
    // layout params, and attaching is left to the addView call below. That call needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_blog_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlogDetailsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.appBar;
      RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after the first
      // four lookups have passed, instead of reaching the missing-view error.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; rootView is cast again, giving the
      // same object already held in main.
      return new ActivityBlogDetailsBinding((RelativeLayout) rootView, appBar, container, ivBack,
          ivImage, main, tvAuthor, tvDate, tvTitle, view, webView);
    }
    // Only the first missing view in lookup order is named. getResourceName gives
    // "package:type/name", e.g. "com.velbebex.runorstay:id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
