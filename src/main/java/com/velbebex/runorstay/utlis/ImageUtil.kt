/*
 * Holds one private helper that compresses a bitmap to full-quality JPEG bytes in memory.
 */
package com.velbebex.runorstay.utlis

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

class ImageUtil {
    private fun encodeImage(bm: Bitmap): String {
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val b: ByteArray = baos.toByteArray()
        return ""
    }
}
