/*
 * Binds the comment screen layout to typed fields whose root is a RelativeLayout. One of these
 * fields is itself a binding for an included layout rather than a plain view. The inflate methods
 * inflate the layout and pass its root to bind. bind resolves each child by id in order, wraps the
 * included layout as soon as it is found, and builds the holder only if nothing is missing.
 * Otherwise it throws, naming the first absent id.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final RelativeLayout forgotPasswordLayout;

  /**
   * A nested binding rather than a view. bind builds it from the view found under
   * R.id.no_data_found, so the included layout's children are reached through this object.
   */
  @NonNull
  public final NoRecordfindLayoutBinding noDataFound;

  @NonNull
  public final RecyclerView otherUserCommentRecyclerView;

  @NonNull
  public final TextView postDetail;

  @NonNull
  public final ImageView send;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final EditText typeComment;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RelativeLayout userPostDetailLayout;

  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under this id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, once every view and the nested binding exist.
   */
  private ActivityCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowBack,
      @NonNull RelativeLayout commentLayout, @NonNull ImageView emoji,
      @NonNull RelativeLayout forgotPasswordLayout, @NonNull NoRecordfindLayoutBinding noDataFound,
      @NonNull RecyclerView otherUserCommentRecyclerView, @NonNull TextView postDetail,
      @NonNull ImageView send, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull EditText typeComment, @NonNull CircleImageView userImage, @NonNull TextView userName,
      @NonNull RelativeLayout userPostDetailLayout, @NonNull ViewAnimator viewAnimator,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.commentLayout = commentLayout;
    this.emoji = emoji;
    this.forgotPasswordLayout = forgotPasswordLayout;
    this.noDataFound = noDataFound;
    this.otherUserCommentRecyclerView = otherUserCommentRecyclerView;
    this.postDetail = postDetail;
    this.send = send;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.typeComment = typeComment;
    this.userImage = userImage;
    this.userName = userName;
    this.userPostDetailLayout = userPostDetailLayout;
    this.viewAnimator = viewAnimator;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout's root, as bind needs.
    // attaching is done by hand, and it requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // Each id is stored before its search, so a failed check leaves id naming that view. For
    // example, with arrow_back and comment_layout found but emoji absent, the message names
    // R.id.emoji.
    missingId: {
      id = R.id.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      RelativeLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.emoji;
      ImageView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.forgot_password_layout;
      RelativeLayout forgotPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordLayout == null) {
        break missingId;
      }

      id = R.id.no_data_found;
      // The included layout's root is looked up as a plain View, and its null check comes before
      // the nested bind, so that bind never receives null.
      View noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }
      // Built before the remaining lookups. Any exception from the nested bind therefore surfaces
      // before a view missing further down could be reported.
      NoRecordfindLayoutBinding binding_noDataFound = NoRecordfindLayoutBinding.bind(noDataFound);

      id = R.id.otherUserCommentRecyclerView;
      RecyclerView otherUserCommentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (otherUserCommentRecyclerView == null) {
        break missingId;
      }

      id = R.id.postDetail;
      TextView postDetail = ViewBindings.findChildViewById(rootView, id);
      if (postDetail == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.type_comment;
      EditText typeComment = ViewBindings.findChildViewById(rootView, id);
      if (typeComment == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPostDetailLayout;
      RelativeLayout userPostDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPostDetailLayout == null) {
        break missingId;
      }

      id = R.id.view_animator;
      ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup has passed. A root of
      // another class throws a ClassCastException instead of a missing-view error.
      return new ActivityCommentBinding((RelativeLayout) rootView, arrowBack, commentLayout, emoji,
          forgotPasswordLayout, binding_noDataFound, otherUserCommentRecyclerView, postDetail, send,
          swipeRefreshLayout, typeComment, userImage, userName, userPostDetailLayout, viewAnimator,
          viewLine);
    }
    // Converts the failing id into its full resource name. Note that the nested bind at the
    // no_data_found step can also throw before this point is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
