/*
 * Host part (not the app): the device's media store, as far as a picker's answer and a video's
 * thumbnail need it. A file that the host hands over as a picker's answer gets
 * content://media/external/file/<n>, whose row carries its number in "_id", the file's path in
 * "_data", its name, size and type, and whose content opens. A collection (such as
 * MediaStore.Video.Media.EXTERNAL_CONTENT_URI) is searched by "_data=?". A video opened as a
 * picture ("image/*", as MediaStore.Video.Thumbnails.getThumbnail asks through
 * ContentResolver.loadThumbnail) gives a plain grey placeholder picture as its frame: the host has
 * no video decoder. An item inserted into a collection (a picture into MediaStore.Images) is a new
 * file under the device's storage at its RELATIVE_PATH and DISPLAY_NAME, with that path in
 * "_data", written through openOutputStream.
 */
package com.velbebex.runorstay.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public final class HostMediaStore extends ContentProvider {
    private static final List<File> FILES = new ArrayList<>();

    /** The media store's address of this file. */
    static Uri add(File file) {
        return Uri.parse("content://" + MediaStore.AUTHORITY + "/external/file/" + number(file));
    }

    /** The file's number in the store, the same for the same path. */
    private static synchronized int number(File file) {
        if (!FILES.contains(file)) FILES.add(file);
        return FILES.indexOf(file);
    }

    private static synchronized File file(Uri uri) throws FileNotFoundException {
        try {
            return FILES.get(Integer.parseInt(uri.getLastPathSegment()));
        } catch (RuntimeException e) {
            throw new FileNotFoundException(uri.toString());
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** One item (its number ends the address), or a collection's items whose "_data" is the argument. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        synchronized (HostMediaStore.class) {
            return rows(uri, selection, selectionArgs);
        }
    }

    private static Cursor rows(Uri uri, String selection, String[] selectionArgs) {
        MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE});
        boolean item = uri.getLastPathSegment().matches("\\d+");
        if (!item && !(MediaStore.MediaColumns.DATA + "=?").equals(selection)) return null;
        for (int i = 0; i < FILES.size(); i++) {
            File f = FILES.get(i);
            if (item ? uri.getLastPathSegment().equals(String.valueOf(i)) : f.getAbsolutePath().equals(selectionArgs[0])) {
                cursor.addRow(new Object[] {i, f.getAbsolutePath(), f.getName(), f.length(), URLConnection.guessContentTypeFromName(f.getName())});
            }
        }
        return item && cursor.getCount() == 0 ? null : cursor;
    }

    @Override
    public String getType(Uri uri) {
        try {
            return URLConnection.guessContentTypeFromName(file(uri).getName());
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    /** A video opened as a picture: its frame, here a grey placeholder picture. */
    @Override
    public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts) throws FileNotFoundException {
        String type = getType(uri);
        if (!"image/*".equals(mimeTypeFilter) || type == null || !type.startsWith("video/")) {
            return super.openTypedAssetFile(uri, mimeTypeFilter, opts);
        }
        File frame = new File(getContext().getCacheDir(), "frames/" + uri.getLastPathSegment() + ".png");
        frame.getParentFile().mkdirs();
        Bitmap picture = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        try (OutputStream out = new FileOutputStream(frame)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new FileNotFoundException(e.toString());
        }
        return new AssetFileDescriptor(ParcelFileDescriptor.open(frame, ParcelFileDescriptor.MODE_READ_ONLY), 0, AssetFileDescriptor.UNKNOWN_LENGTH);
    }

    /** A new file under the device's storage, at the item's RELATIVE_PATH and DISPLAY_NAME. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String folder = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        File file = new File(new File(Environment.getExternalStorageDirectory(), folder == null ? "" : folder),
                values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        file.getParentFile().mkdirs();
        return ContentUris.withAppendedId(uri, number(file));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
