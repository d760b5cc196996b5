/*
 * Gives typed access to the views of the fragment_profile layout. The inflate overloads build the
 * view tree from that layout and pass its root to bind. bind looks up twenty-two child IDs under
 * that root and wraps the no-data child in its own NoRecordfindLayoutBinding. It creates the
 * binding object only after every lookup has succeeded. If any lookup returns null, bind stops at
 * that ID and throws, so a binding that exists holds every view, and its final fields are set once
 * in the private constructor.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;
import com.velbebex.runorstay.utlis.AspectImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the root it was given to RelativeLayout, so getRoot
   * returns exactly the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutDetail;

  @NonNull
  public final TextView aboutMe;

  @NonNull
  public final ImageView backgroundImageEdit;

  @NonNull
  public final ExpandableLayout expandableLayout1;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView imgVerified;

  @NonNull
  public final ImageView layoutCurve;

  @NonNull
  public final TextView lookingFor;

  @NonNull
  public final TextView lookingForAbout;

  /**
   * Not a view but a nested binding built from the child found under no_data_found, so the views
   * of that included layout are reached through this object rather than as fields here.
   */
  @NonNull
  public final NoRecordfindLayoutBinding noDataFound;

  @NonNull
  public final TextView notSoPerfect;

  @NonNull
  public final TextView notSoPerfectDetail;

  @NonNull
  public final RecyclerView notperfectTagItemRecyclerView;

  @NonNull
  public final ImageView profileEdit;

  @NonNull
  public final RecyclerView profileItemRecyclerView;

  @NonNull
  public final RecyclerView profilePostItemRecyclerView;

  @NonNull
  public final AspectImageView userBackgroundImage;

  @NonNull
  public final TextView userBirthDate;

  @NonNull
  public final CircleImageView userCircleImages;

  @NonNull
  public final TextView userLocation;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * Only bind calls this, and only after every lookup succeeded, which is why each argument can be
   * marked NonNull.
   */
  private FragmentProfileBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutDetail,
      @NonNull TextView aboutMe, @NonNull ImageView backgroundImageEdit,
      @NonNull ExpandableLayout expandableLayout1, @NonNull RelativeLayout imageLayout,
      @NonNull ImageView imgVerified, @NonNull ImageView layoutCurve, @NonNull TextView lookingFor,
      @NonNull TextView lookingForAbout, @NonNull NoRecordfindLayoutBinding noDataFound,
      @NonNull TextView notSoPerfect, @NonNull TextView notSoPerfectDetail,
      @NonNull RecyclerView notperfectTagItemRecyclerView, @NonNull ImageView profileEdit,
      @NonNull RecyclerView profileItemRecyclerView,
      @NonNull RecyclerView profilePostItemRecyclerView,
      @NonNull AspectImageView userBackgroundImage, @NonNull TextView userBirthDate,
      @NonNull CircleImageView userCircleImages, @NonNull TextView userLocation,
      @NonNull TextView userName, @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.aboutDetail = aboutDetail;
    this.aboutMe = aboutMe;
    this.backgroundImageEdit = backgroundImageEdit;
    this.expandableLayout1 = expandableLayout1;
    this.imageLayout = imageLayout;
    this.imgVerified = imgVerified;
    this.layoutCurve = layoutCurve;
    this.lookingFor = lookingFor;
    this.lookingForAbout = lookingForAbout;
    this.noDataFound = noDataFound;
    this.notSoPerfect = notSoPerfect;
    this.notSoPerfectDetail = notSoPerfectDetail;
    this.notperfectTagItemRecyclerView = notperfectTagItemRecyclerView;
    this.profileEdit = profileEdit;
    this.profileItemRecyclerView = profileItemRecyclerView;
    this.profilePostItemRecyclerView = profilePostItemRecyclerView;
    this.userBackgroundImage = userBackgroundImage;
    this.userBirthDate = userBirthDate;
    this.userCircleImages = userCircleImages;
    this.userLocation = userLocation;
    this.userName = userName;
    this.viewAnimator = viewAnimator;
  }

  /**
   * Returns the same object that bind received, with no lookup or copying.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater has no container to
   * build layout params from, so the root's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attachment forced to false, so the inflater still builds layout
   * params from parent, then adds the root itself only when asked; the result's root is the
   * inflated layout, never parent. When attachToParent is true, parent must be non-null or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind finds every child view again, so any required ID absent from the inflated layout
    // surfaces here as an exception.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing ID is reported below.
    int id;
    // The labelled block is a single exit for failures: each break leaves id set to the ID that
    // was not found, and control leaves the block only through a break, since its last statement
    // is a return.
    missingId: {
      id = R.id.about_detail;
      TextView aboutDetail = ViewBindings.findChildViewById(rootView, id);
      if (aboutDetail == null) {
        break missingId;
      }

      id = R.id.about_me;
      TextView aboutMe = ViewBindings.findChildViewById(rootView, id);
      if (aboutMe == null) {
        break missingId;
      }

      id = R.id.background_image_edit;
      ImageView backgroundImageEdit = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageEdit == null) {
        break missingId;
      }

      id = R.id.expandable_layout_1;
      ExpandableLayout expandableLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout1 == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.img_verified;
      ImageView imgVerified = ViewBindings.findChildViewById(rootView, id);
      if (imgVerified == null) {
        break missingId;
      }

      id = R.id.layout_curve;
      ImageView layoutCurve = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurve == null) {
        break missingId;
      }

      id = R.id.looking_for;
      TextView lookingFor = ViewBindings.findChildViewById(rootView, id);
      if (lookingFor == null) {
        break missingId;
      }

      id = R.id.looking_for_about;
      TextView lookingForAbout = ViewBindings.findChildViewById(rootView, id);
      if (lookingForAbout == null) {
        break missingId;
      }

      id = R.id.no_data_found;
      // Looked up as a plain View because this child is the root of an included layout; its own
      // contents are resolved by the nested binding built next.
      View noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }
      // Wrapped at once, before the remaining IDs are checked; the nested binding receives only
      // the included child, not the whole profile root.
      NoRecordfindLayoutBinding binding_noDataFound = NoRecordfindLayoutBinding.bind(noDataFound);

      id = R.id.not_so_perfect;
      TextView notSoPerfect = ViewBindings.findChildViewById(rootView, id);
      if (notSoPerfect == null) {
        break missingId;
      }

      id = R.id.not_so_perfect_detail;
      TextView notSoPerfectDetail = ViewBindings.findChildViewById(rootView, id);
      if (notSoPerfectDetail == null) {
        break missingId;
      }

      id = R.id.notperfect_tag_item_recyclerView;
      RecyclerView notperfectTagItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notperfectTagItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.profile_edit;
      ImageView profileEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileEdit == null) {
        break missingId;
      }

      id = R.id.profile_item_recyclerView;
      RecyclerView profileItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.profile_post_item_recyclerView;
      RecyclerView profilePostItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profilePostItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.user_background_image;
      AspectImageView userBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (userBackgroundImage == null) {
        break missingId;
      }

      id = R.id.user_birthDate;
      TextView userBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (userBirthDate == null) {
        break missingId;
      }

      id = R.id.user_circle_images;
      CircleImageView userCircleImages = ViewBindings.findChildViewById(rootView, id);
      if (userCircleImages == null) {
        break missingId;
      }

      id = R.id.user_location;
      TextView userLocation = ViewBindings.findChildViewById(rootView, id);
      if (userLocation == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view_animator;
      ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; with any other root type
      // every lookup can pass and the call then fails here with a ClassCastException.
      return new FragmentProfileBinding((RelativeLayout) rootView, aboutDetail, aboutMe,
          backgroundImageEdit, expandableLayout1, imageLayout, imgVerified, layoutCurve, lookingFor,
          lookingForAbout, binding_noDataFound, notSoPerfect, notSoPerfectDetail,
          notperfectTagItemRecyclerView, profileEdit, profileItemRecyclerView,
          profilePostItemRecyclerView, userBackgroundImage, userBirthDate, userCircleImages,
          userLocation, userName, viewAnimator);
    }
    // id still holds the ID from the failed break, and getResourceName turns it into
    // package:type/name form, e.g. a missing user_name gives com.velbebex.runorstay:id/user_name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so no call site has to declare or catch it; reaching it means the inflated tree
    // lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
