/*
 * Binds the views of the add-image screen layout, R.layout.activity_add_image, to typed public
 * fields so callers can reach each child without their own lookups. inflate builds the view tree,
 * attaches it if asked, and hands its root to bind. bind can also be called directly on a root
 * that already holds this layout. bind looks up twenty-two child ids in a fixed order and builds
 * the object only when every one is found, so each public field is non-null for the object's life;
 * otherwise it throws, naming the first missing id. The object holds nothing beyond those final
 * references and the root returned by getRoot.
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

/**
 * The constructor is private, so instances come only from inflate or bind, and both guarantee that
 * every reference was found.
 */
public final class ActivityAddImageBinding implements ViewBinding {
    /**
     * This is the layout's top-level view. It is kept private and exposed through getRoot, which
     * narrows the ViewBinding return type to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText addDescription;

    @NonNull
    public final AppCompatButton addImageButton;

    @NonNull
    public final ImageView addTag;

    @NonNull
    public final RelativeLayout addTagLayout;

    @NonNull
    public final RecyclerView addTagRecyclerView;

    @NonNull
    public final ImageView arrowBack;

    @NonNull
    public final RelativeLayout basicInfoLayout;

    @NonNull
    public final ImageView dropDown;

    @NonNull
    public final LinearLayout endLayout;

    @NonNull
    public final EditText etAddTag;

    /**
     * This class comes from the net.cachapa expandablelayout library, so the view under
     * expandable_layout must be that class or the typed lookup in bind fails.
     */
    @NonNull
    public final ExpandableLayout expandableLayout;

    @NonNull
    public final ImageView hashtagIcon;

    @NonNull
    public final ImageView imageHintIcon;

    @NonNull
    public final CardView imagePostLayout;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final RelativeLayout layout2;

    @NonNull
    public final ImageView postImage;

    @NonNull
    public final RecyclerView selectedTagRecyclerview;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final LinearLayout tagTextLayout;

    /**
     * This field is typed as plain View, so any widget under vector_3 satisfies the lookup; only
     * its presence is checked.
     */
    @NonNull
    public final View vector3;

    @NonNull
    public final View viewVertical1;

    /**
     * The constructor only stores the references and does no checking of its own. It relies on
     * bind having already proved each argument non-null.
     */
    private ActivityAddImageBinding(@NonNull RelativeLayout rootView, @NonNull EditText addDescription,
            @NonNull AppCompatButton addImageButton, @NonNull ImageView addTag,
            @NonNull RelativeLayout addTagLayout, @NonNull RecyclerView addTagRecyclerView,
            @NonNull ImageView arrowBack, @NonNull RelativeLayout basicInfoLayout,
            @NonNull ImageView dropDown, @NonNull LinearLayout endLayout, @NonNull EditText etAddTag,
            @NonNull ExpandableLayout expandableLayout, @NonNull ImageView hashtagIcon,
            @NonNull ImageView imageHintIcon, @NonNull CardView imagePostLayout,
            @NonNull LinearLayout layout1, @NonNull RelativeLayout layout2, @NonNull ImageView postImage,
            @NonNull RecyclerView selectedTagRecyclerview, @NonNull TextView tagText,
            @NonNull LinearLayout tagTextLayout, @NonNull View vector3, @NonNull View viewVertical1) {
        this.rootView = rootView;
        this.addDescription = addDescription;
        this.addImageButton = addImageButton;
        this.addTag = addTag;
        this.addTagLayout = addTagLayout;
        this.addTagRecyclerView = addTagRecyclerView;
        this.arrowBack = arrowBack;
        this.basicInfoLayout = basicInfoLayout;
        this.dropDown = dropDown;
        this.endLayout = endLayout;
        this.etAddTag = etAddTag;
        this.expandableLayout = expandableLayout;
        this.hashtagIcon = hashtagIcon;
        this.imageHintIcon = imageHintIcon;
        this.imagePostLayout = imagePostLayout;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.postImage = postImage;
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

    /**
     * This is the form with no parent: the root gets no layout params from a container and is left
     * detached, so the caller must place getRoot itself.
     */
    @NonNull
    public static ActivityAddImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag stays false even when the caller asked to attach. Parent is still passed
        // so the root's layout params are built from it. Inflating with attach true would return
        // parent rather than the inflated root that bind needs, so attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.activity_add_image, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout, because the final cast throws ClassCastException
     * otherwise. It may be freshly inflated here or produced elsewhere from activity_add_image.
     */
    @NonNull
    public static ActivityAddImageBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with id holding that view's id.
        int id;
        // Each failed lookup breaks straight to the throw below. The only way out of the block
        // with a result is the return at its end, so this replaces a chain of nested ifs.
        missingId: {
            // Lookups run in alphabetical order of the id names, so when several views are absent
            // the message names the earliest. For example, with both add_tag and post_image
            // missing, the exception cites add_tag.
            id = R.id.add_description;
            // findChildViewById searches below rootView, not rootView itself. Its generic result
            // is cast to the declared type, so a view that has this id but is another class throws
            // ClassCastException here instead of reaching the missing-id path.
            EditText addDescription = ViewBindings.findChildViewById(rootView, id);
            if (addDescription == null) {
                break missingId;
            }

            id = R.id.add_image_button;
            AppCompatButton addImageButton = ViewBindings.findChildViewById(rootView, id);
            if (addImageButton == null) {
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

            id = R.id.layout1;
            LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout2;
            RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.post_image;
            ImageView postImage = ViewBindings.findChildViewById(rootView, id);
            if (postImage == null) {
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

            // This line is reached only after every lookup succeeds, so the cast of rootView is
            // the last check. The arguments must keep the constructor's parameter order: several
            // share a type, such as the ImageViews, and a swapped pair would still compile.
            return new ActivityAddImageBinding((RelativeLayout) rootView, addDescription, addImageButton,
                    addTag, addTagLayout, addTagRecyclerView, arrowBack, basicInfoLayout, dropDown,
                    endLayout, etAddTag, expandableLayout, hashtagIcon, imageHintIcon, imagePostLayout,
                    layout1, layout2, postImage, selectedTagRecyclerview, tagText, tagTextLayout, vector3,
                    viewVertical1);
                }
        // Turns the int id into its full name, such as
        // com.velbebex.runorstay:id/add_description, so the message names the view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception is thrown instead of returning null, so callers either get a fully
        // populated binding or fail at bind time, not later on first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
