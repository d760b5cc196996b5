/*
 * Binds the pictures screen layout, with search fields, a filter icon, a swipe-to-refresh list, a
 * view animator and an included no-data view, to one object of final view references. inflate
 * builds R.layout.fragment_pictures and hands the root to bind. bind finds fourteen required
 * children by id in field order and wraps the include in a NoRecordfindLayoutBinding. It then
 * builds the instance around the root RelativeLayout. If any id is absent, bind throws a
 * NullPointerException naming it, so callers can use every field without null checks.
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

public final class FragmentPicturesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout completeProfileLayout;

  @NonNull
  public final TextView count;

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
  public final RecyclerView myPicturesRecyclerView;

  /**
   * Binding of the included no-record layout; its child views are read through this object, and
   * bind fails if that include lacks its own required ids.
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
   * Private; bind is the only caller and passes views it has already confirmed exist, so these
   * fields are never null once constructed.
   */
  private FragmentPicturesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout completeProfileLayout, @NonNull TextView count,
      @NonNull ImageView drawerIcon, @NonNull EditText etSearch, @NonNull TextView homeText,
      @NonNull ImageView ivFilter, @NonNull ImageView ivSearchCancel,
      @NonNull RelativeLayout layoutSearch, @NonNull RecyclerView myPicturesRecyclerView,
      @NonNull NoRecordfindLayoutBinding noDataFound, @NonNull ImageView searchIcon,
      @NonNull EditText serachHomeItem, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ViewAnimator viewAnimater) {
    this.rootView = rootView;
    this.completeProfileLayout = completeProfileLayout;
    this.count = count;
    this.drawerIcon = drawerIcon;
    this.etSearch = etSearch;
    this.homeText = homeText;
    this.ivFilter = ivFilter;
    this.ivSearchCancel = ivSearchCancel;
    this.layoutSearch = layoutSearch;
    this.myPicturesRecyclerView = myPicturesRecyclerView;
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
   * Convenience overload with a null parent and no attaching, so the root keeps no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always passed as false to the inflater and done by hand afterwards; when
   * attachToParent is true, parent must not be null because addView is called on it.
   */
  @NonNull
  public static FragmentPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPicturesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so leaving this labelled block with break leaves id naming the
    // missing view. For example, if only search_icon were absent, the first nine lookups pass, the
    // break happens there, and the message names search_icon.
    missingId: {
      id = R.id.complete_profile_layout;
      RelativeLayout completeProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeProfileLayout == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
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

      id = R.id.my_pictures_recyclerView;
      RecyclerView myPicturesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myPicturesRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_data_found;
      // Found as a plain View because it is an include, then wrapped by
      // NoRecordfindLayoutBinding.bind, which runs its own id checks.
      View noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }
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

      // The root is cast to RelativeLayout only here, after every child is found; a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new FragmentPicturesBinding((RelativeLayout) rootView, completeProfileLayout, count,
          drawerIcon, etSearch, homeText, ivFilter, ivSearchCancel, layoutSearch,
          myPicturesRecyclerView, binding_noDataFound, searchIcon, serachHomeItem, swipeRefresh,
          viewAnimater);
    }
    // getResourceName converts the failing integer id into its resource name so the exception
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
