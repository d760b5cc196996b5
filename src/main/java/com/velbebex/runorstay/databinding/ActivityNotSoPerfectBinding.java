/*
 * Binds the activity_not_so_perfect layout, a screen with a back image, an add button, a search
 * field, a list and a view animator, to typed fields. inflate turns the layout into a view tree
 * and passes its root to bind. bind finds seven required children under that root and builds the
 * instance only when all are present. The root here is a LinearLayout, unlike the RelativeLayout
 * roots of its sibling bindings, and getRoot returns it with that type.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class ActivityNotSoPerfectBinding implements ViewBinding {
  /**
   * bind casts the incoming view to LinearLayout, so the layout file's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  /**
   * Held as AppCompatButton, so the layout must declare that class or a subclass at this id for
   * the typed lookup to hold.
   */
  @NonNull
  public final AppCompatButton buttonAddNotSoPerfect;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final RecyclerView notPerfectListRecyclerview;

  @NonNull
  public final RelativeLayout notSoPerfectLayout;

  /**
   * An EditText, so callers can read or watch its text directly through this field.
   */
  @NonNull
  public final EditText searchNotPerfectItem;

  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * Private, so bind is the sole creator and every field is non-null by construction.
   */
  private ActivityNotSoPerfectBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowBack,
      @NonNull AppCompatButton buttonAddNotSoPerfect, @NonNull RelativeLayout ll,
      @NonNull RecyclerView notPerfectListRecyclerview, @NonNull RelativeLayout notSoPerfectLayout,
      @NonNull EditText searchNotPerfectItem, @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.buttonAddNotSoPerfect = buttonAddNotSoPerfect;
    this.ll = ll;
    this.notPerfectListRecyclerview = notPerfectListRecyclerview;
    this.notSoPerfectLayout = notSoPerfectLayout;
    this.searchNotPerfectItem = searchNotPerfectItem;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotSoPerfectBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached, and the inflater gives it no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotSoPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's root as the returned view, which bind needs. With true,
    // inflate would return parent instead.
    View root = inflater.inflate(R.layout.activity_not_so_perfect, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotSoPerfectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is overwritten before each lookup, so after a break it names the lookup that failed. The
    // success path returns inside the block and skips the reporting code.
    missingId: {
      id = R.id.arrow_back;
      // The search covers the root's descendants only, so an id placed on the root element itself
      // is not found.
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.button_add_not_so_perfect;
      AppCompatButton buttonAddNotSoPerfect = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddNotSoPerfect == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.not_perfect_list_recyclerview;
      RecyclerView notPerfectListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (notPerfectListRecyclerview == null) {
        break missingId;
      }

      // The mixed-case id is resolved exactly as written, so a layout id spelled differently
      // breaks here.
      id = R.id.notSoPerfect_layout;
      RelativeLayout notSoPerfectLayout = ViewBindings.findChildViewById(rootView, id);
      if (notSoPerfectLayout == null) {
        break missingId;
      }

      id = R.id.search_not_perfect_item;
      EditText searchNotPerfectItem = ViewBindings.findChildViewById(rootView, id);
      if (searchNotPerfectItem == null) {
        break missingId;
      }

      id = R.id.view_animator;
      ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      return new ActivityNotSoPerfectBinding((LinearLayout) rootView, arrowBack,
          buttonAddNotSoPerfect, ll, notPerfectListRecyclerview, notSoPerfectLayout,
          searchNotPerfectItem, viewAnimator);
    }
    // For a missing search field the name resolves to
    // "com.velbebex.runorstay:id/search_not_perfect_item", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
