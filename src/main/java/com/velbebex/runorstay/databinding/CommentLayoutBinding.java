/*
 * Collects the six child views of one comment_layout row under a RelativeLayout root: a report
 * icon, a title container, two text views for name and time, a round image and the comment text.
 * inflate creates the row and passes it to bind. bind resolves each child by id in order and fails
 * fast with the first missing id. The resulting holder lets an adapter or screen set the row's
 * content without repeating lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final LinearLayout lTitle;

  @NonNull
  public final TextView otherUserCommentTime;

  @NonNull
  public final TextView otherUserName;

  @NonNull
  public final CircleImageView otherUserPostImage;

  @NonNull
  public final TextView userComment;

  private CommentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgReport,
      @NonNull LinearLayout lTitle, @NonNull TextView otherUserCommentTime,
      @NonNull TextView otherUserName, @NonNull CircleImageView otherUserPostImage,
      @NonNull TextView userComment) {
    this.rootView = rootView;
    this.imgReport = imgReport;
    this.lTitle = lTitle;
    this.otherUserCommentTime = otherUserCommentTime;
    this.otherUserName = otherUserName;
    this.otherUserPostImage = otherUserPostImage;
    this.userComment = userComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the row root itself, which bind needs;
    // the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.comment_layout, parent, false);
    // Attaching is optional and done after inflating. Passing true with a null parent throws on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // The labeled block gives one exit for all six failures. After a break, id holds the first
    // missing view's id. For example, if img_report exists but lTitle does not, R.id.lTitle is
    // reported and the remaining four lookups never run.
    missingId: {
      id = R.id.img_report;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.id.lTitle;
      LinearLayout lTitle = ViewBindings.findChildViewById(rootView, id);
      if (lTitle == null) {
        break missingId;
      }

      id = R.id.otherUserCommentTime;
      TextView otherUserCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (otherUserCommentTime == null) {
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

      id = R.id.userComment;
      TextView userComment = ViewBindings.findChildViewById(rootView, id);
      if (userComment == null) {
        break missingId;
      }

      // Only reached once every child is non-null. The cast requires a RelativeLayout root.
      return new CommentLayoutBinding((RelativeLayout) rootView, imgReport, lTitle,
          otherUserCommentTime, otherUserName, otherUserPostImage, userComment);
    }
    // Resolves the failing id to its package:id/entry name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
