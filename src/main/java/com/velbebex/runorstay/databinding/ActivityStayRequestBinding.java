/*
 * Binds the stay request screen. inflate builds activity_stay_request, and bind resolves twelve
 * required views under a RelativeLayout root: a search EditText with search and cancel icons, a
 * RecyclerView, a SwipeRefreshLayout, title and count texts, a ViewAnimator and a few layouts. The
 * lookups run in a fixed order and stop at the first missing id, which is reported by name.
 * Otherwise all twelve views and the root go to the private constructor, and callers read the
 * public final fields directly.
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

public final class ActivityStayRequestBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout's top view to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout forgotPasswordLayout;

  @NonNull
  public final ImageView ivSearchCancel;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final TextView requeastTotal;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView stayRequestRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View vector3;

  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * Private and reached only after all twelve lookups succeed, so no field is ever null.
   */
  private ActivityStayRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowBack, @NonNull EditText etSearch,
      @NonNull RelativeLayout forgotPasswordLayout, @NonNull ImageView ivSearchCancel,
      @NonNull RelativeLayout layoutSearch, @NonNull TextView requeastTotal,
      @NonNull ImageView searchIcon, @NonNull RecyclerView stayRequestRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView titleText,
      @NonNull View vector3, @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.etSearch = etSearch;
    this.forgotPasswordLayout = forgotPasswordLayout;
    this.ivSearchCancel = ivSearchCancel;
    this.layoutSearch = layoutSearch;
    this.requeastTotal = requeastTotal;
    this.searchIcon = searchIcon;
    this.stayRequestRecyclerView = stayRequestRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleText = titleText;
    this.vector3 = vector3;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStayRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStayRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching so the root receives layout params for that
    // container. Adding it by hand afterwards keeps root as the inflated view, and a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_stay_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStayRequestBinding bind(@NonNull View rootView) {
    int id;
    // Twelve guarded lookups share the single id variable, and each writes its id before
    // searching, so the break leaves the failing id behind. Example: with arrow_back and et_search
    // present but forgot_password_layout missing, the third break fires, the exception names
    // forgot_password_layout, and the nine later views are never looked up.
    missingId: {
      id = R.id.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.forgot_password_layout;
      RelativeLayout forgotPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordLayout == null) {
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

      id = R.id.requeast_total;
      TextView requeastTotal = ViewBindings.findChildViewById(rootView, id);
      if (requeastTotal == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.stay_request_recyclerView;
      RecyclerView stayRequestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stayRequestRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Like every lookup here, the assignment casts the found view to the declared type, so a
      // swipeRefreshLayout id on a different view class throws ClassCastException rather than the
      // missing-view exception.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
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

      return new ActivityStayRequestBinding((RelativeLayout) rootView, arrowBack, etSearch,
          forgotPasswordLayout, ivSearchCancel, layoutSearch, requeastTotal, searchIcon,
          stayRequestRecyclerView, swipeRefreshLayout, titleText, vector3, viewAnimator);
    }
    // getResourceName gives the package, type and entry of the failing id, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
