/*
 * Holds typed references to the thirteen child views of the member-search layout, plus its
 * RelativeLayout root, so callers reach them without repeated id lookups. A caller either inflates
 * the layout through one of the two inflate overloads, which both end in bind, or passes an
 * already inflated tree straight to bind. bind looks up each child by id in a fixed order and
 * builds the object only when every one is found. The first absent id ends the lookup and is
 * reported by its resource name in a NullPointerException. All fields are final and set once in
 * the private constructor, so an instance stays tied to the single view tree it was bound from.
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

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.velbebex.runorstay.R;

public final class LayoutMemberSearchBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the view it
   * receives to RelativeLayout before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout completeProfileLayout;

  @NonNull
  public final ImageView drawerIcon;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final ImageView ivSearchCancel;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RecyclerView memberRecyclerView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final SegmentedButton segmentRun;

  /**
   * The group and the two SegmentedButton fields beside it are each looked up separately from the
   * root. Nothing in bind checks that segmentRun or segmentStay sit inside this group.
   */
  @NonNull
  public final SegmentedButtonGroup segmentRunStay;

  @NonNull
  public final SegmentedButton segmentStay;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private LayoutMemberSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout completeProfileLayout, @NonNull ImageView drawerIcon,
      @NonNull EditText etSearch, @NonNull TextView homeText, @NonNull ImageView ivSearchCancel,
      @NonNull RelativeLayout layoutSearch, @NonNull RecyclerView memberRecyclerView,
      @NonNull ImageView searchIcon, @NonNull SegmentedButton segmentRun,
      @NonNull SegmentedButtonGroup segmentRunStay, @NonNull SegmentedButton segmentStay,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.completeProfileLayout = completeProfileLayout;
    this.drawerIcon = drawerIcon;
    this.etSearch = etSearch;
    this.homeText = homeText;
    this.ivSearchCancel = ivSearchCancel;
    this.layoutSearch = layoutSearch;
    this.memberRecyclerView = memberRecyclerView;
    this.searchIcon = searchIcon;
    this.segmentRun = segmentRun;
    this.segmentRunStay = segmentRunStay;
    this.segmentStay = segmentStay;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's XML layout params are not resolved against any
   * container.
   */
  @NonNull
  public static LayoutMemberSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so the parent only supplies layout params, then
   * adds the root by hand when asked. parent must be non-null whenever attachToParent is true, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_member_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a RelativeLayout that contains every required id, or bind throws.
   */
  @NonNull
  public static LayoutMemberSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks to the error path after this block and skips every later lookup.
    // For example, if et_search is absent, complete_profile_layout and drawer_icon are found, id
    // is left at R.id.et_search, and the exception names that id.
    missingId: {
      id = R.id.complete_profile_layout;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches.
      RelativeLayout completeProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeProfileLayout == null) {
        break missingId;
      }

      id = R.id.drawer_icon;
      ImageView drawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerIcon == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.home_text;
      TextView homeText = ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.iv_search_cancel;
      ImageView ivSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchCancel == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.member_recyclerView;
      RecyclerView memberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (memberRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.segmentRun;
      SegmentedButton segmentRun = ViewBindings.findChildViewById(rootView, id);
      if (segmentRun == null) {
        break missingId;
      }

      id = R.id.segmentRunStay;
      SegmentedButtonGroup segmentRunStay = ViewBindings.findChildViewById(rootView, id);
      if (segmentRunStay == null) {
        break missingId;
      }

      id = R.id.segmentStay;
      SegmentedButton segmentStay = ViewBindings.findChildViewById(rootView, id);
      if (segmentStay == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_animator;
      ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all thirteen lookups have succeeded. A
      // root of another type fails with ClassCastException.
      return new LayoutMemberSearchBinding((RelativeLayout) rootView, completeProfileLayout,
          drawerIcon, etSearch, homeText, ivSearchCancel, layoutSearch, memberRecyclerView,
          searchIcon, segmentRun, segmentRunStay, segmentStay, swipeRefreshLayout, viewAnimator);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
