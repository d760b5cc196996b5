/*
 * Binds the views of the activity_friend_profile layout to thirty-one typed, final fields in one
 * pass, so screen code works with ready references instead of repeated lookups. inflate builds the
 * tree without attaching it and optionally adds it to a parent afterward. It then passes the root
 * to bind; because the constructor is private, bind is the only path that creates a binding. bind
 * checks every required view in a fixed order and aborts with the resource name of the first one
 * that is absent. It also wraps the included no_data_found view in its own
 * NoRecordfindLayoutBinding, and the layout's root has to be a RelativeLayout for the final cast
 * to succeed.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;
import com.velbebex.runorstay.utlis.AspectImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityFriendProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutDetail;

  @NonNull
  public final TextView aboutMe;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final ImageView chatIconS;

  @NonNull
  public final ImageView curveBackground;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final RelativeLayout layoutRunStay;

  @NonNull
  public final TextView lookingFor;

  @NonNull
  public final TextView lookingForAbout;

  /**
   * A nested binding, not a View. bind finds the no_data_found view and passes it to
   * NoRecordfindLayoutBinding.bind, so the included layout's children are reached through this
   * field.
   */
  @NonNull
  public final NoRecordfindLayoutBinding noDataFound;

  @NonNull
  public final TextView notSoPerfect;

  @NonNull
  public final TextView notSoPerfectDetail;

  /**
   * profileItemRecyclerView and profilePostItemRecyclerView are found by separate IDs, so both
   * must exist in the layout for bind to succeed.
   */
  @NonNull
  public final RecyclerView profileItemRecyclerView;

  @NonNull
  public final RecyclerView profilePostItemRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton runButton;

  /**
   * toggleRun and toggleStay are independent SwitchCompat views. Binding does not link their
   * checked states, so any coupling between them is left to the code that uses this binding.
   */
  @NonNull
  public final SwitchCompat toggleRun;

  @NonNull
  public final SwitchCompat toggleStay;

  @NonNull
  public final TextView txtRun;

  @NonNull
  public final TextView txtStay;

  /**
   * AspectImageView is the app's own view class. The lookup only requires the view with this ID to
   * be an instance of it, or the cast in bind fails.
   */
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
   * Assigns each argument to its field and does nothing else. bind has already checked every
   * argument for null, which is what lets all fields carry NonNull.
   */
  private ActivityFriendProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aboutDetail, @NonNull TextView aboutMe, @NonNull ImageView arrowBack,
      @NonNull ImageView chatIconS, @NonNull ImageView curveBackground, @NonNull ImageView imgReport,
      @NonNull LinearLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull RelativeLayout layout3, @NonNull LinearLayout layout4,
      @NonNull RelativeLayout layoutProgress, @NonNull RelativeLayout layoutRunStay,
      @NonNull TextView lookingFor, @NonNull TextView lookingForAbout,
      @NonNull NoRecordfindLayoutBinding noDataFound, @NonNull TextView notSoPerfect,
      @NonNull TextView notSoPerfectDetail, @NonNull RecyclerView profileItemRecyclerView,
      @NonNull RecyclerView profilePostItemRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull AppCompatButton runButton, @NonNull SwitchCompat toggleRun,
      @NonNull SwitchCompat toggleStay, @NonNull TextView txtRun, @NonNull TextView txtStay,
      @NonNull AspectImageView userBackgroundImage, @NonNull TextView userBirthDate,
      @NonNull CircleImageView userCircleImages, @NonNull TextView userLocation,
      @NonNull TextView userName, @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.aboutDetail = aboutDetail;
    this.aboutMe = aboutMe;
    this.arrowBack = arrowBack;
    this.chatIconS = chatIconS;
    this.curveBackground = curveBackground;
    this.imgReport = imgReport;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layoutProgress = layoutProgress;
    this.layoutRunStay = layoutRunStay;
    this.lookingFor = lookingFor;
    this.lookingForAbout = lookingForAbout;
    this.noDataFound = noDataFound;
    this.notSoPerfect = notSoPerfect;
    this.notSoPerfectDetail = notSoPerfectDetail;
    this.profileItemRecyclerView = profileItemRecyclerView;
    this.profilePostItemRecyclerView = profilePostItemRecyclerView;
    this.progressBar = progressBar;
    this.runButton = runButton;
    this.toggleRun = toggleRun;
    this.toggleStay = toggleStay;
    this.txtRun = txtRun;
    this.txtStay = txtStay;
    this.userBackgroundImage = userBackgroundImage;
    this.userBirthDate = userBirthDate;
    this.userCircleImages = userCircleImages;
    this.userLocation = userLocation;
    this.userName = userName;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because inflate would otherwise
    // return the parent rather than this layout's root, and bind needs the root. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_friend_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. id is
    // reassigned before each lookup, so after a break it holds the ID of the view that was absent.
    missingId: {
      id = R.id.about_detail;
      // findChildViewById searches rootView's children and their descendants. Assigning the result
      // to TextView casts it, so a view of another class under this ID throws ClassCastException
      // instead of reaching the null check.
      TextView aboutDetail = ViewBindings.findChildViewById(rootView, id);
      if (aboutDetail == null) {
        break missingId;
      }

      id = R.id.about_me;
      TextView aboutMe = ViewBindings.findChildViewById(rootView, id);
      if (aboutMe == null) {
        break missingId;
      }

      id = R.id.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.chat_iconS;
      ImageView chatIconS = ViewBindings.findChildViewById(rootView, id);
      if (chatIconS == null) {
        break missingId;
      }

      id = R.id.curve_background;
      ImageView curveBackground = ViewBindings.findChildViewById(rootView, id);
      if (curveBackground == null) {
        break missingId;
      }

      id = R.id.img_report;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      // layout_1 and layout_4 are declared as LinearLayout, while layout_2 and layout_3 are
      // RelativeLayout. Changing any of these classes in the XML requires changing the matching
      // type here.
      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      RelativeLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout_4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      // IDs in this layout mix underscore and camel-case spellings, such as layoutProgress next to
      // layout_run_stay. Each R.id constant carries the exact spelling used in the XML, so
      // renaming an ID there breaks compilation here.
      id = R.id.layoutProgress;
      RelativeLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layout_run_stay;
      RelativeLayout layoutRunStay = ViewBindings.findChildViewById(rootView, id);
      if (layoutRunStay == null) {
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
      View noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }
      // Only reached once noDataFound is non-null, so the nested bind is never called with null.
      // The raw View is dropped and only the nested binding is kept.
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.run_button;
      AppCompatButton runButton = ViewBindings.findChildViewById(rootView, id);
      if (runButton == null) {
        break missingId;
      }

      id = R.id.toggleRun;
      SwitchCompat toggleRun = ViewBindings.findChildViewById(rootView, id);
      if (toggleRun == null) {
        break missingId;
      }

      id = R.id.toggleStay;
      SwitchCompat toggleStay = ViewBindings.findChildViewById(rootView, id);
      if (toggleStay == null) {
        break missingId;
      }

      id = R.id.txtRun;
      TextView txtRun = ViewBindings.findChildViewById(rootView, id);
      if (txtRun == null) {
        break missingId;
      }

      id = R.id.txtStay;
      TextView txtStay = ViewBindings.findChildViewById(rootView, id);
      if (txtStay == null) {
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

      // view_animator is the last lookup, and a layout missing several views reports only the
      // first one in this order. Example: if both about_me and view_animator are absent, the break
      // happens at the second lookup and the message names about_me.
      id = R.id.view_animator;
      ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded. The cast to RelativeLayout throws
      // ClassCastException if the layout's root is any other class.
      return new ActivityFriendProfileBinding((RelativeLayout) rootView, aboutDetail, aboutMe,
          arrowBack, chatIconS, curveBackground, imgReport, layout1, layout2, layout3, layout4,
          layoutProgress, layoutRunStay, lookingFor, lookingForAbout, binding_noDataFound,
          notSoPerfect, notSoPerfectDetail, profileItemRecyclerView, profilePostItemRecyclerView,
          progressBar, runButton, toggleRun, toggleStay, txtRun, txtStay, userBackgroundImage,
          userBirthDate, userCircleImages, userLocation, userName, viewAnimator);
    }
    // getResourceName turns the numeric ID into package:type/entry form, giving a message such as
    // Missing required view with ID: <package>:id/about_me.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate either get every field
    // populated or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
