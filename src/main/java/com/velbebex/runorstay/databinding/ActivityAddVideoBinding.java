/*
 * Maps the add-video screen layout, R.layout.activity_add_video, onto typed public fields so
 * callers can use its widgets directly. inflate builds the view tree from that layout and passes
 * its root to bind. bind can also be called on a root that was inflated some other way. bind
 * resolves twenty-three child ids one after another and constructs the object only when all are
 * present; otherwise it throws, naming the first id it could not find. Afterwards the object holds
 * only final references, with the top-level RelativeLayout available through getRoot.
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
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbebex.runorstay.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Instances cannot be built outside this class, so each one has passed the full set of lookups in
 * bind and no field needs a null check.
 */
public final class ActivityAddVideoBinding implements ViewBinding {
    /**
     * This field is kept private and returned by getRoot, whose override returns RelativeLayout
     * instead of the View that ViewBinding declares.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText addDescription;

    @NonNull
    public final ImageView addTag;

    @NonNull
    public final RelativeLayout addTagLayout;

    @NonNull
    public final RecyclerView addTagRecyclerView;

    @NonNull
    public final AppCompatButton addVideoButton;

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

    @NonNull
    public final ExpandableLayout expandableLayout;

    @NonNull
    public final ImageView hashtagIcon;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final RelativeLayout layout2;

    /**
     * LinearLayoutCompat is the AppCompat class, so the ll_video view must be that class or a
     * subclass for the typed lookup to succeed.
     */
    @NonNull
    public final LinearLayoutCompat llVideo;

    /**
     * The binding only locates this VideoView and sets up no playback; any video source or
     * controls are left to the caller.
     */
    @NonNull
    public final VideoView postVideo;

    @NonNull
    public final RecyclerView selectedTagRecyclerview;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final LinearLayout tagTextLayout;

    @NonNull
    public final View vector3;

    @NonNull
    public final ImageView videoHintIcon;

    @NonNull
    public final CardView videoPostLayout;

    /**
     * Like vector3, this field is declared as plain View, so any widget under view_vertical_1
     * passes as long as it exists.
     */
    @NonNull
    public final View viewVertical1;

    /**
     * The constructor assigns each argument to the field of the same name and nothing more; all
     * validation lives in bind.
     */
    private ActivityAddVideoBinding(@NonNull RelativeLayout rootView, @NonNull EditText addDescription,
            @NonNull ImageView addTag, @NonNull RelativeLayout addTagLayout,
            @NonNull RecyclerView addTagRecyclerView, @NonNull AppCompatButton addVideoButton,
            @NonNull ImageView arrowBack, @NonNull RelativeLayout basicInfoLayout,
            @NonNull ImageView dropDown, @NonNull LinearLayout endLayout, @NonNull EditText etAddTag,
            @NonNull ExpandableLayout expandableLayout, @NonNull ImageView hashtagIcon,
            @NonNull LinearLayout layout1, @NonNull RelativeLayout layout2,
            @NonNull LinearLayoutCompat llVideo, @NonNull VideoView postVideo,
            @NonNull RecyclerView selectedTagRecyclerview, @NonNull TextView tagText,
            @NonNull LinearLayout tagTextLayout, @NonNull View vector3,
            @NonNull ImageView videoHintIcon, @NonNull CardView videoPostLayout,
            @NonNull View viewVertical1) {
        this.rootView = rootView;
        this.addDescription = addDescription;
        this.addTag = addTag;
        this.addTagLayout = addTagLayout;
        this.addTagRecyclerView = addTagRecyclerView;
        this.addVideoButton = addVideoButton;
        this.arrowBack = arrowBack;
        this.basicInfoLayout = basicInfoLayout;
        this.dropDown = dropDown;
        this.endLayout = endLayout;
        this.etAddTag = etAddTag;
        this.expandableLayout = expandableLayout;
        this.hashtagIcon = hashtagIcon;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.llVideo = llVideo;
        this.postVideo = postVideo;
        this.selectedTagRecyclerview = selectedTagRecyclerview;
        this.tagText = tagText;
        this.tagTextLayout = tagTextLayout;
        this.vector3 = vector3;
        this.videoHintIcon = videoHintIcon;
        this.videoPostLayout = videoPostLayout;
        this.viewVertical1 = viewVertical1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * This is the same as inflating with no parent and no attach. The root is left detached and
     * without container layout params, for the caller to place.
     */
    @NonNull
    public static ActivityAddVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false whatever the caller passed. Parent, when given, only
        // supplies layout params here, because inflating with attach true would return parent
        // instead of the inflated root that bind needs.
        View root = inflater.inflate(R.layout.activity_add_video, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, since it is dereferenced with no
            // check.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups never inspect rootView itself, only what lies below it. The cast at the end requires
     * rootView to be a RelativeLayout, so passing a child of the layout instead of its root fails.
     */
    @NonNull
    public static ActivityAddVideoBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with id holding that view's id.
        int id;
        // Breaking out of this labeled block is the single failure path. Control never falls
        // through the block, because its last statement returns.
        missingId: {
            // Lookups follow the id names alphabetically, and this order decides which id the
            // exception reports. If post_video and video_hint_icon were both absent, post_video is
            // checked first and is the one named.
            id = R.id.add_description;
            // A null result means no descendant has this id. A descendant that has the id but is
            // not an EditText fails with ClassCastException on this assignment instead, because
            // the generic result is cast to the variable's type.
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

            id = R.id.add_video_button;
            AppCompatButton addVideoButton = ViewBindings.findChildViewById(rootView, id);
            if (addVideoButton == null) {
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

            id = R.id.ll_video;
            LinearLayoutCompat llVideo = ViewBindings.findChildViewById(rootView, id);
            if (llVideo == null) {
                break missingId;
            }

            id = R.id.post_video;
            VideoView postVideo = ViewBindings.findChildViewById(rootView, id);
            if (postVideo == null) {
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

            id = R.id.video_hint_icon;
            ImageView videoHintIcon = ViewBindings.findChildViewById(rootView, id);
            if (videoHintIcon == null) {
                break missingId;
            }

            id = R.id.video_post_layout;
            CardView videoPostLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoPostLayout == null) {
                break missingId;
            }

            id = R.id.view_vertical_1;
            View viewVertical1 = ViewBindings.findChildViewById(rootView, id);
            if (viewVertical1 == null) {
                break missingId;
            }

            // This line is reached only when every lookup returned a view. The positional argument
            // list must match the constructor exactly, since neighbours such as the
            // RelativeLayouts or the ImageViews share types and a swapped pair would compile yet
            // bind the wrong views.
            return new ActivityAddVideoBinding((RelativeLayout) rootView, addDescription, addTag,
                    addTagLayout, addTagRecyclerView, addVideoButton, arrowBack, basicInfoLayout,
                    dropDown, endLayout, etAddTag, expandableLayout, hashtagIcon, layout1, layout2,
                    llVideo, postVideo, selectedTagRecyclerview, tagText, tagTextLayout, vector3,
                    videoHintIcon, videoPostLayout, viewVertical1);
                }
        // id still holds the value that failed. getResourceName expands it to a form like
        // com.velbebex.runorstay:id/post_video for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // If the layout drops or renames any of these ids, bind fails here as soon as it runs,
        // instead of returning a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
