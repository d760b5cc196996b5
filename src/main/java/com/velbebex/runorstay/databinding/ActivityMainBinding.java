/*
 * Binds the main screen layout, whose views include a ViewPager, three position images and skip
 * controls, to typed final fields. The inflate methods create the tree and delegate to bind. bind
 * resolves nine ids in order, stops at the first missing one and throws with its resource name, so
 * callers either get every view or no binding at all.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velbebex.runorstay.R;

/**
 * The only way to get an instance is bind, reached directly or through inflate.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final ImageView position1;

  @NonNull
  public final ImageView position2;

  @NonNull
  public final ImageView position3;

  @NonNull
  public final ImageView runImage;

  @NonNull
  public final ImageView skipButton;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final View vector3;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout1,
      @NonNull ImageView position1, @NonNull ImageView position2, @NonNull ImageView position3,
      @NonNull ImageView runImage, @NonNull ImageView skipButton, @NonNull TextView skipText,
      @NonNull View vector3, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.position1 = position1;
    this.position2 = position2;
    this.position3 = position3;
    this.runImage = runImage;
    this.skipButton = skipButton;
    this.skipText = skipText;
    this.vector3 = vector3;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false here means bind receives the layout's own root even when a parent is
    // supplied; with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent when true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id set to the lookup that failed. For instance, a layout lacking
    // position_2 and view_pager stops at position_2, because it comes earlier, and the message
    // names only that id.
    missingId: {
      id = R.id.layout_1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.position_1;
      ImageView position1 = ViewBindings.findChildViewById(rootView, id);
      if (position1 == null) {
        break missingId;
      }

      id = R.id.position_2;
      ImageView position2 = ViewBindings.findChildViewById(rootView, id);
      if (position2 == null) {
        break missingId;
      }

      id = R.id.position_3;
      ImageView position3 = ViewBindings.findChildViewById(rootView, id);
      if (position3 == null) {
        break missingId;
      }

      id = R.id.run_image;
      ImageView runImage = ViewBindings.findChildViewById(rootView, id);
      if (runImage == null) {
        break missingId;
      }

      id = R.id.skip_button;
      ImageView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.skip_text;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.vector_3;
      View vector3 = ViewBindings.findChildViewById(rootView, id);
      if (vector3 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The view under this id is cast to ViewPager on assignment, so a view of another class
      // throws a ClassCastException here instead of breaking out.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, layout1, position1, position2,
          position3, runImage, skipButton, skipText, vector3, viewPager);
    }
    // Reached only through a break; getResourceName gives the package:id/name form of the failing
    // id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
