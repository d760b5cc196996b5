package com.velbebex.runorstay.utlis

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/** Turns picked content into a file path, and tells local paths from server URLs. */
object FileValidationUtils {

    /**
     * The file behind uri: its own path for a file uri, the media store's path where it has one,
     * else a copy of the content in the cache folder.
     */
    fun getPath(context: Context, uri: Uri): String {
        if (uri.scheme == null || uri.scheme == "file") return uri.path!!
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            val column = it.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (column >= 0 && it.moveToFirst() && it.getString(column) != null) return it.getString(column)
        }
        val name = uri.lastPathSegment?.substringAfterLast('/') ?: "picked"
        val copy = File(context.cacheDir, "${System.currentTimeMillis()}_$name")
        context.contentResolver.openInputStream(uri)!!.use { input -> copy.outputStream().use { input.copyTo(it) } }
        return copy.path
    }

    /** True for a path on this device, false for an http(s) address such as the server's image URL. */
    fun isLocal(path: String?): Boolean =
        !path.isNullOrEmpty() && !path.startsWith("http://") && !path.startsWith("https://")
}
