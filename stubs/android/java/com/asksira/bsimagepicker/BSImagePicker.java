/*
 * Stand-in for the JitPack-only BSImagePicker bottom sheet (no registry serves it): a bottom
 * sheet with a grid of the device's images from MediaStore, after a "Gallery" tile that asks the
 * device's gallery for a picture (ACTION_PICK), as the library's gallery tile does. The host
 * activity draws each cell through ImageLoaderDelegate and gets the tapped or picked image through
 * OnSingleImageSelectedListener; closing the sheet without a choice calls
 * OnSelectImageCancelledListener.
 */
package com.asksira.bsimagepicker;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid cells, the gallery result and the dismissal all go to listener interfaces that the host
 * activity implements. Unlike the library, this stub has no camera tile and no multi-select mode.
 */
public class BSImagePicker extends BottomSheetDialogFragment {

    public interface OnSingleImageSelectedListener {
        void onSingleImageSelected(Uri uri, String tag);
    }

    public interface ImageLoaderDelegate {
        void loadImage(Uri imageUri, ImageView ivImage);
    }

    public interface OnSelectImageCancelledListener {
        void onCancelled(boolean isMultiSelecting, String tag);
    }

    private int spanCount = 3;
    private int gridSpacing;
    private int peekHeight;
    private String tag;
    private boolean selected;

    public static void show(BSImagePicker picker, FragmentManager manager) {
        picker.selected = false;
        picker.show(manager, picker.tag);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, spanCount));
        grid.setPadding(gridSpacing, gridSpacing, gridSpacing, gridSpacing);
        grid.setAdapter(new ImageGridAdapter(queryImages(context)));
        return grid;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (peekHeight > 0 && getDialog() != null) {
            View sheet = getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (sheet != null) BottomSheetBehavior.from(sheet).setPeekHeight(peekHeight);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The first argument is always false here, since this stub cannot multi-select.
        if (!selected && getActivity() instanceof OnSelectImageCancelledListener) {
            ((OnSelectImageCancelledListener) getActivity()).onCancelled(false, tag);
        }
    }

    private static final int REQUEST_GALLERY = 2002;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GALLERY && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            selected = true;
            // This stub looks only at the host activity for listeners; the library checks the
            // parent fragment first.
            if (getActivity() instanceof OnSingleImageSelectedListener) {
                ((OnSingleImageSelectedListener) getActivity()).onSingleImageSelected(data.getData(), tag);
            }
            dismiss();
        }
    }

    private static List<Uri> queryImages(Context context) {
        List<Uri> images = new ArrayList<>();
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = context.getContentResolver().query(collection,
                new String[]{MediaStore.Images.Media._ID}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                images.add(ContentUris.withAppendedId(collection, cursor.getLong(0)));
            }
        } catch (SecurityException e) {
            // Without the storage permission the grid stays empty.
        }
        return images;
    }

    private class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Uri> images;

        ImageGridAdapter(List<Uri> images) {
            this.images = images;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 1) {
                TextView gallery = new TextView(parent.getContext());
                gallery.setText("Gallery");
                gallery.setOnClickListener(v -> startActivityForResult(
                        new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY));
                return new RecyclerView.ViewHolder(gallery) { };
            }
            ImageView image = new ImageView(parent.getContext());
            int size = parent.getWidth() / spanCount - gridSpacing;
            image.setLayoutParams(new ViewGroup.MarginLayoutParams(size > 0 ? size : 200, size > 0 ? size : 200));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(image) { };
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? 1 : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (position == 0) return;
            Uri uri = images.get(position - 1);
            ImageView image = (ImageView) holder.itemView;
            if (getActivity() instanceof ImageLoaderDelegate) {
                ((ImageLoaderDelegate) getActivity()).loadImage(uri, image);
            }
            image.setOnClickListener(v -> {
                selected = true;
                if (getActivity() instanceof OnSingleImageSelectedListener) {
                    ((OnSingleImageSelectedListener) getActivity()).onSingleImageSelected(uri, tag);
                }
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return images.size() + 1;
        }
    }

    public static class Builder {
        private final BSImagePicker picker = new BSImagePicker();

        /**
         * This stub ignores the authority because it has no camera tile; the library uses it to
         * make the FileProvider uri for a camera photo.
         */
        public Builder(String fileProviderAuthority) {
        }

        public Builder setSpanCount(int spanCount) {
            picker.spanCount = spanCount;
            return this;
        }

        public Builder setGridSpacing(int gridSpacing) {
            picker.gridSpacing = gridSpacing;
            return this;
        }

        public Builder setPeekHeight(int peekHeight) {
            picker.peekHeight = peekHeight;
            return this;
        }

        public Builder setTag(String tag) {
            picker.tag = tag;
            return this;
        }

        public BSImagePicker build() {
            return picker;
        }
    }
}
