/*
 * Binds the views of the activity_friend_comment layout to typed, final fields so calling code can
 * reach them without repeated lookups. A binding can only be made through the static inflate
 * overloads or bind, because the constructor is private. inflate builds the view tree and hands
 * its root to bind. bind looks up each required child by ID in a fixed order and stops at the
 * first one that is absent, throwing with that view's resource name. Only when all fifteen views
 * are found does it construct the binding; the root must be a RelativeLayout, and the included
 * no_data_found view is wrapped in a NoRecordfindLayoutBinding.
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

public final class ActivityFriendCommentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with the narrower
   * RelativeLayout type that bind cast it to.
   */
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
   * Holds the nested binding built from the no_data_found view, not that View itself, so the
   * included layout's children are reached through this field.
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

  @NonNull
  public final View viewLine;

  /**
   * Only stores its arguments. Its sole caller, bind, has already found every value and checked it
   * for null, which is why the fields can carry NonNull.
   */
  private ActivityFriendCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowBack, @NonNull RelativeLayout commentLayout,
      @NonNull ImageView emoji, @NonNull RelativeLayout forgotPasswordLayout,
      @NonNull NoRecordfindLayoutBinding noDataFound,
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
  public static ActivityFriendCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout parameters and is returned
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent
    // instead of this layout's root, and bind needs the root. The parent is passed only so its
    // layout parameters apply. When attachToParent is true the parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_friend_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id. When a view is missing, the break leaves this block
    // and id still names that view for the error message. Example: if arrow_back is found but
    // comment_layout is not, id equals R.id.comment_layout at the break, and the later views are
    // never searched.
    missingId: {
      id = R.id.arrow_back;
      // The generic lookup searches rootView's children and their descendants. Assigning the
      // result to ImageView casts it, so a view of another class under this ID throws
      // ClassCastException instead of reaching the null check.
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
      View noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; the raw View is
      // not kept, only the nested binding.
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
      // viewLine is declared as a plain View, so any view class with this ID satisfies the lookup;
      // only its absence stops the binding.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root class throws
      // ClassCastException here, even after every child was found.
      return new ActivityFriendCommentBinding((RelativeLayout) rootView, arrowBack, commentLayout,
          emoji, forgotPasswordLayout, binding_noDataFound, otherUserCommentRecyclerView,
          postDetail, send, swipeRefreshLayout, typeComment, userImage, userName,
          userPostDetailLayout, viewAnimator, viewLine);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so the message reads like
    // Missing required view with ID: <package>:id/comment_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
