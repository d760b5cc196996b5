/*
 * Gives typed, final references to the views of the keyboard sticker layout so callers avoid
 * repeated id lookups. Both inflate overloads build the tree from
 * R.layout.fragment_keyboard_sticker and pass its root to bind. bind finds each required child by
 * id, wraps the included no-internet view in its own binding and builds one instance. getRoot
 * returns the top CoordinatorLayout. A missing view stops binding with a NullPointerException that
 * names the first absent id.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.velbebex.runorstay.R;

public final class FragmentKeyboardStickerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomConstraintLayout;

  /**
   * Same object as rootView: bind fills it by casting the root itself, not by an id lookup, so it
   * never refers to a separate child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageButton gifBtn;

  @NonNull
  public final AppCompatImageButton historyBtn;

  /**
   * Nested binding for an included layout; that layout's views are reached through this object,
   * not as fields here.
   */
  @NonNull
  public final NoInternetStickerBinding noInternetLayout;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewAnimator viewSwitcher;

  /**
   * Private, so instances come only from bind, which has already found every view; the fields are
   * set once here and never change.
   */
  private FragmentKeyboardStickerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomConstraintLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppCompatImageButton gifBtn,
      @NonNull AppCompatImageButton historyBtn,
      @NonNull NoInternetStickerBinding noInternetLayout,
      @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView tabList,
      @NonNull ViewPager viewPager, @NonNull ViewAnimator viewSwitcher) {
    this.rootView = rootView;
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.gifBtn = gifBtn;
    this.historyBtn = historyBtn;
    this.noInternetLayout = noInternetLayout;
    this.progressBar = progressBar;
    this.tabList = tabList;
    this.viewPager = viewPager;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyboardStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false so the parent only supplies layout parameters, then adds
   * the root by hand when asked; passing true needs a non-null parent because addView is called on
   * it.
   */
  @NonNull
  public static FragmentKeyboardStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_keyboard_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeyboardStickerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labelled block leaves id
    // naming the view that was not found; lookups run in field order, so with two views missing
    // only the earlier one is reported.
    missingId: {
      id = R.id.bottomConstraintLayout;
      ConstraintLayout bottomConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraintLayout == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast throws ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.gifBtn;
      AppCompatImageButton gifBtn = ViewBindings.findChildViewById(rootView, id);
      if (gifBtn == null) {
        break missingId;
      }

      id = R.id.historyBtn;
      AppCompatImageButton historyBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyBtn == null) {
        break missingId;
      }

      id = R.id.no_internet_layout;
      // Fetched as a plain View because it is an include; NoInternetStickerBinding.bind then
      // checks that layout's own children and may throw for one of its ids.
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      NoInternetStickerBinding binding_noInternetLayout = NoInternetStickerBinding.bind(noInternetLayout);

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabList;
      RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      ViewAnimator viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      return new FragmentKeyboardStickerBinding((CoordinatorLayout) rootView,
          bottomConstraintLayout, coordinatorLayout, gifBtn, historyBtn, binding_noInternetLayout,
          progressBar, tabList, viewPager, viewSwitcher);
    }
    // Turns the stored integer id into its resource name, so the error names the view rather than
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
