/*
 * Holds typed references to the views of the fragment_video layout so callers can reach them
 * without repeated lookups. Either inflate overload builds that layout and hands its root to bind.
 * bind looks up thirteen children by id in a fixed order and calls the private constructor only
 * when every one is found. The first missing child stops the search and raises a
 * NullPointerException naming its resource. The no_data_found child is not stored as a view but
 * wrapped in its own NoRecordfindLayoutBinding, and every field is final and set once at
 * construction.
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

public final class FragmentVideoBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and handed out through getRoot, while the
   * children are public final fields.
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
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearchCancel;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RecyclerView myVideoRecyclerView;

  /**
   * Holds a nested binding rather than a View, because bind wraps the no_data_found child with
   * NoRecordfindLayoutBinding.bind; its inner views are reached through this field.
   */
  @NonNull
  public final NoRecordfindLayoutBinding noDataFound;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText serachHomeItem;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ViewAnimator viewAnimater;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private FragmentVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout completeProfileLayout, @NonNull ImageView drawerIcon,
      @NonNull EditText etSearch, @NonNull TextView homeText, @NonNull ImageView ivFilter,
      @NonNull ImageView ivSearchCancel, @NonNull RelativeLayout layoutSearch,
      @NonNull RecyclerView myVideoRecyclerView, @NonNull NoRecordfindLayoutBinding noDataFound,
      @NonNull ImageView searchIcon, @NonNull EditText serachHomeItem,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ViewAnimator viewAnimater) {
    this.rootView = rootView;
    this.completeProfileLayout = completeProfileLayout;
    this.drawerIcon = drawerIcon;
    this.etSearch = etSearch;
    this.homeText = homeText;
    this.ivFilter = ivFilter;
    this.ivSearchCancel = ivSearchCancel;
    this.layoutSearch = layoutSearch;
    this.myVideoRecyclerView = myVideoRecyclerView;
    this.noDataFound = noDataFound;
    this.searchIcon = searchIcon;
    this.serachHomeItem = serachHomeItem;
    this.swipeRefresh = swipeRefresh;
    this.viewAnimater = viewAnimater;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but
    // attachment is left false and done by hand below. This way bind always receives the layout
    // root itself, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was looked up last.
    int id;
    // Each step stores the id, looks up the child and leaves this block on null. The block can
    // only end in the return, so reaching the code after it always means a view was missing.
    missingId: {
      id = R.id.complete_profile_layout;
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

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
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

      id = R.id.my_video_recyclerView;
      RecyclerView myVideoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myVideoRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_data_found;
      // Looked up as a plain View because it is handed to the nested binding instead of being
      // stored directly.
      View noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }
      // If this nested bind throws, search_icon and the later ids are never checked.
      NoRecordfindLayoutBinding binding_noDataFound = NoRecordfindLayoutBinding.bind(noDataFound);

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.serach_home_item;
      EditText serachHomeItem = ViewBindings.findChildViewById(rootView, id);
      if (serachHomeItem == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.view_animater;
      ViewAnimator viewAnimater = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimater == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a missing child is
      // reported before a root that is not a RelativeLayout would throw a ClassCastException.
      return new FragmentVideoBinding((RelativeLayout) rootView, completeProfileLayout, drawerIcon,
          etSearch, homeText, ivFilter, ivSearchCancel, layoutSearch, myVideoRecyclerView,
          binding_noDataFound, searchIcon, serachHomeItem, swipeRefresh, viewAnimater);
    }
    // Turns the numeric id into its package:type/name resource name for the message; a missing
    // et_search, for example, gives text ending in id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
