/*
 * Host part (not the app): the device's media store, as far as a picker's answer needs it. A file
 * that the host hands over as a picker's answer gets content://media/external/file/<n>,
 * whose row carries the file's path in "_data", its name, size and type, and whose content opens.
 */
package com.velbebex.runorstay.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public final class HostMediaStore extends ContentProvider {
    private static final List<File> FILES = new ArrayList<>();

    /** The media store's address of this file. */
    static synchronized Uri add(File file) {
        FILES.add(file);
        return Uri.parse("content://" + MediaStore.AUTHORITY + "/external/file/" + (FILES.size() - 1));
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

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try {
            File f = file(uri);
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE});
            cursor.addRow(new Object[] {f.getAbsolutePath(), f.getName(), f.length(), getType(uri)});
            return cursor;
        } catch (FileNotFoundException e) {
            return null;
        }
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
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /** Nothing is added to this store. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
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
