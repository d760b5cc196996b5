/*
 * Binds the activity_perfect_is_exhausting layout to typed fields: a back image, a container, a
 * list, a text view and two plain views. Both inflate methods create the tree and pass its root to
 * bind. bind checks six ids in order and calls the private constructor only once all are found, so
 * no field is ever null. If any id is absent, it throws with that id's resource name.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

public final class ActivityPerfectIsExhaustingBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final RelativeLayout forgotPasswordLayout;

  @NonNull
  public final RecyclerView perfectExhaustingRecyclerView;

  @NonNull
  public final TextView text1;

  /**
   * vector3 and viewLine are typed only as View, so callers get base View methods without a cast.
   */
  @NonNull
  public final View vector3;

  @NonNull
  public final View viewLine;

  /**
   * Reached solely from bind after each lookup has returned a view.
   */
  private ActivityPerfectIsExhaustingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowBack, @NonNull RelativeLayout forgotPasswordLayout,
      @NonNull RecyclerView perfectExhaustingRecyclerView, @NonNull TextView text1,
      @NonNull View vector3, @NonNull View viewLine) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.forgotPasswordLayout = forgotPasswordLayout;
    this.perfectExhaustingRecyclerView = perfectExhaustingRecyclerView;
    this.text1 = text1;
    this.vector3 = vector3;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectIsExhaustingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root stays detached and receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectIsExhaustingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the layout's own root, which bind requires.
    // Attaching is done separately when asked.
    View root = inflater.inflate(R.layout.activity_perfect_is_exhausting, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectIsExhaustingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed check breaks out with id naming the lookup just attempted. The success path
    // returns from inside, so the code after the block handles only failures.
    missingId: {
      id = R.id.arrow_back;
      // findChildViewById does not test the root itself, only the views below it.
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.forgot_password_layout;
      RelativeLayout forgotPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordLayout == null) {
        break missingId;
      }

      id = R.id.perfect_exhausting_recyclerView;
      RecyclerView perfectExhaustingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (perfectExhaustingRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.vector_3;
      View vector3 = ViewBindings.findChildViewById(rootView, id);
      if (vector3 == null) {
        break missingId;
      }

      // viewLine is checked last, so it is reported only when all five earlier ids were found.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityPerfectIsExhaustingBinding((RelativeLayout) rootView, arrowBack,
          forgotPasswordLayout, perfectExhaustingRecyclerView, text1, vector3, viewLine);
    }
    // If only text_1 is missing, the message ends with "com.velbebex.runorstay:id/text_1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
