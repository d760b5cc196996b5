/*
 * Copies an image the user picked, given as a content or file Uri, into a new file in an
 * ImageCache folder under the app's cache directory. pickedExistingPicture opens the source
 * stream, makes sure the folder exists, names the file with a random UUID and an extension worked
 * out from the Uri, then copies the bytes into it.
 */
package com.velbebex.runorstay.utlis;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class FileUtils {

    public static File pickedExistingPicture(Context context, Uri photoUri) throws IOException {
        InputStream pictureInputStream = context.getContentResolver().openInputStream(photoUri);
        File directory = tempImageDirectory(context);
        // When no extension can be found, getMimeTypes returns null and string concatenation turns
        // the name into "<uuid>.null".
        File file = new File(directory, UUID.randomUUID().toString() + "." + getMimeTypes(context, photoUri));
        file.createNewFile();
        writeToFile(pictureInputStream, file);
        return file;
    }

    private static File tempImageDirectory(Context context) {
        File mediaDir = new File(context.getCacheDir(), "ImageCache");
        if (!mediaDir.exists()) {
            mediaDir.mkdirs();
        }
        return mediaDir;
    }

    /**
     * Try-with-resources closes both streams even on failure. Copy errors are only printed, so the
     * caller may still get a partly written or empty file. Bytes are copied in 1 KB chunks.
     */
    private static void writeToFile(InputStream in, File file) {
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String getMimeTypes(Context context, Uri uri) {
        String extension;
        //Get File extension
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            final MimeTypeMap mime = MimeTypeMap.getSingleton();
            extension = mime.getExtensionFromMimeType(context.getContentResolver().getType(uri));
        } else {
            File file = new File(uri.getPath());
            Uri u = Uri.fromFile(file);
            extension = MimeTypeMap.getFileExtensionFromUrl(u.toString());
        }
        return extension;
    }

}
