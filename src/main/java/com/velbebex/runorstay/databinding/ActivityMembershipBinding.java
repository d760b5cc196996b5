/*
 * Gives callers typed, direct access to the children of the activity_membership layout. Both
 * inflate methods build the view tree and pass its root to bind. bind looks up eight required
 * children under that root and hands them, with the root, to the private constructor. Because that
 * is the only way to create an instance, every field is non-null, and a layout missing one of the
 * ids throws instead of producing a partial binding.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class ActivityMembershipBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts the incoming view to RelativeLayout, so the layout's
   * top element must be that class or a ClassCastException is thrown.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final RelativeLayout basicInfoLayout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RecyclerView rvMembership;

  @NonNull
  public final TextView txtTerm;

  @NonNull
  public final View vector3;

  @NonNull
  public final ViewAnimator viewAnimator;

  private ActivityMembershipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowBack, @NonNull RelativeLayout basicInfoLayout,
      @NonNull LinearLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull RecyclerView rvMembership, @NonNull TextView txtTerm, @NonNull View vector3,
      @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.basicInfoLayout = basicInfoLayout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.rvMembership = rvMembership;
    this.txtTerm = txtTerm;
    this.vector3 = vector3;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and the inflater applies no parent layout params to
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: with true the inflater would return parent
    // instead of the new root, and bind would search the wrong tree. parent still supplies layout
    // params here.
    View root = inflater.inflate(R.layout.activity_membership, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id still holding the id just tried. A full set returns from
    // inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.arrow_back;
      // findChildViewById searches the root's descendants, not the root itself.
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.basic_info_layout;
      RelativeLayout basicInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoLayout == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.rv_membership;
      RecyclerView rvMembership = ViewBindings.findChildViewById(rootView, id);
      if (rvMembership == null) {
        break missingId;
      }

      // Order decides what is reported: if layout2 and txtTerm are both absent, the break at
      // layout2 comes first and txtTerm is never checked.
      id = R.id.txtTerm;
      TextView txtTerm = ViewBindings.findChildViewById(rootView, id);
      if (txtTerm == null) {
        break missingId;
      }

      id = R.id.vector_3;
      View vector3 = ViewBindings.findChildViewById(rootView, id);
      if (vector3 == null) {
        break missingId;
      }

      id = R.id.view_animator;
      ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      return new ActivityMembershipBinding((RelativeLayout) rootView, arrowBack, basicInfoLayout,
          layout1, layout2, rvMembership, txtTerm, vector3, viewAnimator);
    }
    // getResourceName yields the package:type/entry form, so a missing txtTerm produces
    // "com.velbebex.runorstay:id/txtTerm" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
