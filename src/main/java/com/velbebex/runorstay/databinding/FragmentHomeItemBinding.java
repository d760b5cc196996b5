/*
 * Binds the fragment_home_item layout, a LinearLayout root with sixteen required children, to
 * typed fields. inflate inflates R.layout.fragment_home_item and passes its root to bind. bind
 * looks each child up by id in a fixed order and wraps the two included layouts in
 * LayoutMoreProgressBinding and NoRecordfindLayoutBinding. It then either builds the binding or
 * throws a NullPointerException naming the first missing id. The result holds two recycler lists,
 * a swipe-refresh container, text views, image views and a floating action button, all as public
 * final fields set once in the private constructor.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velbebex.runorstay.R;

public final class FragmentHomeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout flOverlayHelp;

  @NonNull
  public final FloatingActionButton flotingBtn;

  @NonNull
  public final ImageView imgCancelLNew;

  @NonNull
  public final ImageView imgCancelLdate;

  @NonNull
  public final RecyclerView itemListRecyclerView;

  @NonNull
  public final LinearLayoutCompat llDate;

  @NonNull
  public final LinearLayoutCompat llNew;

  @NonNull
  public final LayoutMoreProgressBinding moreProgress;

  @NonNull
  public final TextView newDes;

  @NonNull
  public final TextView newTitle;

  @NonNull
  public final NoRecordfindLayoutBinding noDataFound;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDateSite;

  @NonNull
  public final RecyclerView userPostRecycler;

  @NonNull
  public final ViewAnimator viewAnimator1;

  /**
   * Private, so instances only come from bind, which passes the two included layouts already
   * wrapped in their own bindings.
   */
  private FragmentHomeItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout flOverlayHelp, @NonNull FloatingActionButton flotingBtn,
      @NonNull ImageView imgCancelLNew, @NonNull ImageView imgCancelLdate,
      @NonNull RecyclerView itemListRecyclerView, @NonNull LinearLayoutCompat llDate,
      @NonNull LinearLayoutCompat llNew, @NonNull LayoutMoreProgressBinding moreProgress,
      @NonNull TextView newDes, @NonNull TextView newTitle,
      @NonNull NoRecordfindLayoutBinding noDataFound,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView title,
      @NonNull TextView tvDateSite, @NonNull RecyclerView userPostRecycler,
      @NonNull ViewAnimator viewAnimator1) {
    this.rootView = rootView;
    this.flOverlayHelp = flOverlayHelp;
    this.flotingBtn = flotingBtn;
    this.imgCancelLNew = imgCancelLNew;
    this.imgCancelLdate = imgCancelLdate;
    this.itemListRecyclerView = itemListRecyclerView;
    this.llDate = llDate;
    this.llNew = llNew;
    this.moreProgress = moreProgress;
    this.newDes = newDes;
    this.newTitle = newTitle;
    this.noDataFound = noDataFound;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.tvDateSite = tvDateSite;
    this.userPostRecycler = userPostRecycler;
    this.viewAnimator1 = viewAnimator1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params for the root, and attaching
    // happens below when requested.
    View root = inflater.inflate(R.layout.fragment_home_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_overlay_help;
      // Lookups go through ViewBindings.findChildViewById on the root's view tree. The order of
      // these blocks, not the order in the layout, decides which missing id is reported: if both
      // ll_date and title are absent, id still holds ll_date when the block exits, so only ll_date
      // is named.
      RelativeLayout flOverlayHelp = ViewBindings.findChildViewById(rootView, id);
      if (flOverlayHelp == null) {
        break missingId;
      }

      id = R.id.floting_btn;
      FloatingActionButton flotingBtn = ViewBindings.findChildViewById(rootView, id);
      if (flotingBtn == null) {
        break missingId;
      }

      id = R.id.imgCancelLNew;
      ImageView imgCancelLNew = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelLNew == null) {
        break missingId;
      }

      id = R.id.imgCancelLdate;
      ImageView imgCancelLdate = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelLdate == null) {
        break missingId;
      }

      id = R.id.itemListRecyclerView;
      RecyclerView itemListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemListRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayoutCompat llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_new;
      LinearLayoutCompat llNew = ViewBindings.findChildViewById(rootView, id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.moreProgress;
      View moreProgress = ViewBindings.findChildViewById(rootView, id);
      if (moreProgress == null) {
        break missingId;
      }
      // Bound right after it is found, so the nested LayoutMoreProgressBinding.bind runs before
      // new_des and every later view is checked.
      LayoutMoreProgressBinding binding_moreProgress = LayoutMoreProgressBinding.bind(moreProgress);

      id = R.id.new_des;
      TextView newDes = ViewBindings.findChildViewById(rootView, id);
      if (newDes == null) {
        break missingId;
      }

      id = R.id.new_title;
      TextView newTitle = ViewBindings.findChildViewById(rootView, id);
      if (newTitle == null) {
        break missingId;
      }

      id = R.id.no_data_found;
      View noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }
      // Likewise, the nested bind for the no-data layout runs before swipeRefreshLayout, title,
      // tv_date_site, user_post_recycler and viewAnimator1 are looked up.
      NoRecordfindLayoutBinding binding_noDataFound = NoRecordfindLayoutBinding.bind(noDataFound);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      // The search stays inside rootView's tree, so a view with id title in another layout on
      // screen does not satisfy this check.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_date_site;
      TextView tvDateSite = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSite == null) {
        break missingId;
      }

      id = R.id.user_post_recycler;
      RecyclerView userPostRecycler = ViewBindings.findChildViewById(rootView, id);
      if (userPostRecycler == null) {
        break missingId;
      }

      id = R.id.viewAnimator1;
      ViewAnimator viewAnimator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator1 == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all sixteen lookups succeed, so a wrong root type
      // throws ClassCastException instead of the missing-view exception.
      return new FragmentHomeItemBinding((LinearLayout) rootView, flOverlayHelp, flotingBtn,
          imgCancelLNew, imgCancelLdate, itemListRecyclerView, llDate, llNew, binding_moreProgress,
          newDes, newTitle, binding_noDataFound, swipeRefreshLayout, title, tvDateSite,
          userPostRecycler, viewAnimator1);
    }
    // Gives the full resource name of the first missing view, for example
    // "com.velbebex.runorstay:id/ll_date".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; any missing view ends here with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
