/*
 * Binds the fragment_chat layout to typed fields, so code can reach its views without repeated
 * lookups. inflate builds the view tree from R.layout.fragment_chat and passes its root to bind.
 * bind resolves seven required children by id in a fixed order and either constructs the binding
 * or throws. Three of those children are included layouts, and each is wrapped in its own binding
 * class through that class's static bind. Callers take the RelativeLayout from getRoot() and read
 * the public final fields, which do not change after construction.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView curveLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LayoutMoreProgressBinding moreProgress;

  @NonNull
  public final NoRecordfindLayoutBinding noDataLayout;

  @NonNull
  public final NoInternetBinding noInternetLayout;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final ViewAnimator viewSwitcher;

  /**
   * Private, so instances only come from bind, after each argument has been found and checked
   * non-null.
   */
  private FragmentChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView curveLayout,
      @NonNull RecyclerView list, @NonNull LayoutMoreProgressBinding moreProgress,
      @NonNull NoRecordfindLayoutBinding noDataLayout,
      @NonNull NoInternetBinding noInternetLayout,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull ViewAnimator viewSwitcher) {
    this.rootView = rootView;
    this.curveLayout = curveLayout;
    this.list = list;
    this.moreProgress = moreProgress;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.swiperefresh = swiperefresh;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; false
    // leaves attaching to the step below.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.curve_layout;
      // Lookups search below rootView. The root itself is only cast to RelativeLayout at the end,
      // so a wrong root type throws ClassCastException only after all seven views are found.
      ImageView curveLayout = ViewBindings.findChildViewById(rootView, id);
      if (curveLayout == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.moreProgress;
      View moreProgress = ViewBindings.findChildViewById(rootView, id);
      if (moreProgress == null) {
        break missingId;
      }
      // The included layout is bound at once, so its nested bind runs before no_data_layout and
      // the later views are looked up.
      LayoutMoreProgressBinding binding_moreProgress = LayoutMoreProgressBinding.bind(moreProgress);

      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      NoRecordfindLayoutBinding binding_noDataLayout = NoRecordfindLayoutBinding.bind(noDataLayout);

      id = R.id.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      NoInternetBinding binding_noInternetLayout = NoInternetBinding.bind(noInternetLayout);

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      ViewAnimator viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, which is what allows the fields to be
      // marked NonNull.
      return new FragmentChatBinding((RelativeLayout) rootView, curveLayout, list,
          binding_moreProgress, binding_noDataLayout, binding_noInternetLayout, swiperefresh,
          viewSwitcher);
    }
    // Names only the first missing view in lookup order, for example
    // "com.velbebex.runorstay:id/list" when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
