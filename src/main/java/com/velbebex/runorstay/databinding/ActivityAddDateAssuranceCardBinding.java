/*
 * Holds typed references to the views of the activity_add_date_assurance_card layout. inflate
 * builds the layout's views, and bind looks up each child by id. An instance is constructed only
 * when every lookup succeeds; otherwise bind throws and names the first missing id. getRoot
 * returns the layout's root, which must be a RelativeLayout.
 */
package com.velbebex.runorstay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ActivityAddDateAssuranceCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton addDateAssuranceCardButton;

  @NonNull
  public final EditText addDescription;

  @NonNull
  public final ImageView addTag;

  @NonNull
  public final RelativeLayout addTagLayout;

  @NonNull
  public final RecyclerView addTagRecyclerView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final ImageView assuranceCardPostImage;

  @NonNull
  public final RelativeLayout basicInfoLayout;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final EditText etAddTag;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView hashtagIcon;

  @NonNull
  public final ImageView imageHintIcon;

  @NonNull
  public final CardView imagePostLayout;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RecyclerView selectedTagRecyclerview;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final LinearLayout tagTextLayout;

  @NonNull
  public final View vector3;

  @NonNull
  public final View viewVertical1;

  /**
   * The constructor is private, so bind is the only way to obtain an instance, and every reference
   * it receives has already been checked.
   */
  private ActivityAddDateAssuranceCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton addDateAssuranceCardButton, @NonNull EditText addDescription,
      @NonNull ImageView addTag, @NonNull RelativeLayout addTagLayout,
      @NonNull RecyclerView addTagRecyclerView, @NonNull ImageView arrowBack,
      @NonNull ImageView assuranceCardPostImage, @NonNull RelativeLayout basicInfoLayout,
      @NonNull ImageView dropDown, @NonNull LinearLayout endLayout, @NonNull EditText etAddTag,
      @NonNull ExpandableLayout expandableLayout, @NonNull ImageView hashtagIcon,
      @NonNull ImageView imageHintIcon, @NonNull CardView imagePostLayout,
      @NonNull RelativeLayout layout2, @NonNull RecyclerView selectedTagRecyclerview,
      @NonNull TextView tagText, @NonNull LinearLayout tagTextLayout, @NonNull View vector3,
      @NonNull View viewVertical1) {
    this.rootView = rootView;
    this.addDateAssuranceCardButton = addDateAssuranceCardButton;
    this.addDescription = addDescription;
    this.addTag = addTag;
    this.addTagLayout = addTagLayout;
    this.addTagRecyclerView = addTagRecyclerView;
    this.arrowBack = arrowBack;
    this.assuranceCardPostImage = assuranceCardPostImage;
    this.basicInfoLayout = basicInfoLayout;
    this.dropDown = dropDown;
    this.endLayout = endLayout;
    this.etAddTag = etAddTag;
    this.expandableLayout = expandableLayout;
    this.hashtagIcon = hashtagIcon;
    this.imageHintIcon = imageHintIcon;
    this.imagePostLayout = imagePostLayout;
    this.layout2 = layout2;
    this.selectedTagRecyclerview = selectedTagRecyclerview;
    this.tagText = tagText;
    this.tagTextLayout = tagTextLayout;
    this.vector3 = vector3;
    this.viewVertical1 = viewVertical1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDateAssuranceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so the root's layout_ attributes have no parent from
    // which to produce LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDateAssuranceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false and the view is added by hand afterward. Inflating with
    // attach set to true would return the parent rather than the layout root, and bind needs the
    // root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_add_date_assurance_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDateAssuranceCardBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up. A failed lookup breaks out of the labeled
    // block with id still set to the failing id, so the exception below can name it.
    int id;
    missingId: {
      id = R.id.add_date_assurance_card_button;
      // findChildViewById searches the views below rootView. The lookups run in a fixed order, so
      // if both add_tag and dropDown were missing, the message would name add_tag.
      AppCompatButton addDateAssuranceCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addDateAssuranceCardButton == null) {
        break missingId;
      }

      id = R.id.add_description;
      EditText addDescription = ViewBindings.findChildViewById(rootView, id);
      if (addDescription == null) {
        break missingId;
      }

      id = R.id.add_tag;
      ImageView addTag = ViewBindings.findChildViewById(rootView, id);
      if (addTag == null) {
        break missingId;
      }

      id = R.id.add_tag_layout;
      RelativeLayout addTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (addTagLayout == null) {
        break missingId;
      }

      id = R.id.add_tag_recyclerView;
      RecyclerView addTagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addTagRecyclerView == null) {
        break missingId;
      }

      id = R.id.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.assurance_card_post_image;
      ImageView assuranceCardPostImage = ViewBindings.findChildViewById(rootView, id);
      if (assuranceCardPostImage == null) {
        break missingId;
      }

      id = R.id.basic_info_layout;
      RelativeLayout basicInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoLayout == null) {
        break missingId;
      }

      id = R.id.dropDown;
      ImageView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.end_layout;
      LinearLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.et_add_tag;
      EditText etAddTag = ViewBindings.findChildViewById(rootView, id);
      if (etAddTag == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      // The layout must hold an ExpandableLayout from the expandablelayout library under this id;
      // a different view class at this id would fail on assignment here.
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.hashtag_icon;
      ImageView hashtagIcon = ViewBindings.findChildViewById(rootView, id);
      if (hashtagIcon == null) {
        break missingId;
      }

      id = R.id.image_hint_icon;
      ImageView imageHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageHintIcon == null) {
        break missingId;
      }

      id = R.id.image_post_layout;
      CardView imagePostLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagePostLayout == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.selected_tag_recyclerview;
      RecyclerView selectedTagRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (selectedTagRecyclerview == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tag_text_layout;
      LinearLayout tagTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagTextLayout == null) {
        break missingId;
      }

      id = R.id.vector_3;
      View vector3 = ViewBindings.findChildViewById(rootView, id);
      if (vector3 == null) {
        break missingId;
      }

      id = R.id.view_vertical_1;
      View viewVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical1 == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds. A root of another type therefore fails
      // with ClassCastException here rather than with the missing-view message.
      return new ActivityAddDateAssuranceCardBinding((RelativeLayout) rootView,
          addDateAssuranceCardButton, addDescription, addTag, addTagLayout, addTagRecyclerView,
          arrowBack, assuranceCardPostImage, basicInfoLayout, dropDown, endLayout, etAddTag,
          expandableLayout, hashtagIcon, imageHintIcon, imagePostLayout, layout2,
          selectedTagRecyclerview, tagText, tagTextLayout, vector3, viewVertical1);
    }
    // Produces the full resource name, for example com.velbebex.runorstay:id/add_tag, so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // bind fails loudly rather than returning null, so callers never receive a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
