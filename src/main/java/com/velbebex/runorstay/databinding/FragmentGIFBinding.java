/*
 * Binds the fragment_g_i_f layout to typed fields: a RelativeLayout root holding a search card, a
 * text field, a close button, a list, a progress bar, a view animator and an included no-internet
 * layout. inflate inflates the layout and passes its root to bind. bind resolves seven children by
 * id in a fixed order, wraps the included one in NoInternetStickerBinding, and either builds the
 * binding or throws naming the first missing id. The root also fills the giphyContainer field, so
 * two accessors reach one view.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.velbebex.runorstay.R;

public final class FragmentGIFBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton closeBtn;

  @NonNull
  public final RelativeLayout giphyContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NoInternetStickerBinding noInternetLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView searchContainer;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final ViewAnimator viewSwitcher;

  /**
   * Private, so every instance comes from bind with each view already found.
   */
  private FragmentGIFBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton closeBtn, @NonNull RelativeLayout giphyContainer,
      @NonNull RecyclerView list, @NonNull NoInternetStickerBinding noInternetLayout,
      @NonNull ProgressBar progressBar, @NonNull MaterialCardView searchContainer,
      @NonNull TextInputEditText textInputEditText, @NonNull ViewAnimator viewSwitcher) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.giphyContainer = giphyContainer;
    this.list = list;
    this.noInternetLayout = noInternetLayout;
    this.progressBar = progressBar;
    this.searchContainer = searchContainer;
    this.textInputEditText = textInputEditText;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGIFBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGIFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the parent is only passed so the root gets layout params,
    // and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_g_i_f, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGIFBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.closeBtn;
      AppCompatImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so giphyContainer and getRoot() are one object. This
      // cast comes after the closeBtn check, so a missing closeBtn is reported before a
      // non-RelativeLayout root throws ClassCastException.
      RelativeLayout giphyContainer = (RelativeLayout) rootView;

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      // The included view is bound at once, so its nested bind runs before progressBar and the
      // remaining views are checked.
      NoInternetStickerBinding binding_noInternetLayout = NoInternetStickerBinding.bind(noInternetLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_container;
      MaterialCardView searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      // The text field's id is checked after search_container, so when both are absent the
      // exception names search_container.
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      ViewAnimator viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // The root is cast twice, but the first cast at giphyContainer already proved the type.
      return new FragmentGIFBinding((RelativeLayout) rootView, closeBtn, giphyContainer, list,
          binding_noInternetLayout, progressBar, searchContainer, textInputEditText, viewSwitcher);
    }
    // Only the first miss in lookup order is named, for example
    // "com.velbebex.runorstay:id/search_container". A layout missing several views reports them
    // one at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
