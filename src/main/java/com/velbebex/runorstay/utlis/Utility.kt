/*
 * Collects static helpers in a companion object: one paints a bitmap inside a filled circle on a
 * larger transparent bitmap, the other shows a short toast.
 */
package com.velbebex.runorstay.utlis

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.widget.Toast
import kotlin.math.min

class Utility {

    companion object {
        /**
         * Output grows by borderSize on each side. For example, 100x80 with border 10 gives
         * 120x100. The radius is min(120, 100)/2 = 50, centred at (60, 50). Pixels outside the
         * circle stay transparent.
         */
        fun addWhiteBorder(bmp: Bitmap, borderSize: Int, color: Int): Bitmap {
            val bmpWithBorder =
                Bitmap.createBitmap(
                    bmp.width + borderSize * 2,
                    bmp.height + borderSize * 2,
                    Bitmap.Config.ARGB_8888
                )
            val path = Path()
            // Integer division rounds odd sizes down, so a 121x101 output gets centre (60, 50) and
            // radius 50.
            path.addCircle(
                (bmpWithBorder.width / 2).toFloat(), (bmpWithBorder.height / 2).toFloat(),
                (min(bmpWithBorder.width, bmpWithBorder.height) / 2).toFloat(), Path.Direction.CCW
            )
            val canvas = Canvas(bmpWithBorder)
            // Clipping comes first so both the fill and the drawn bitmap stay inside the circle;
            // corners of the source outside it are cut off.
            canvas.clipPath(path)
            canvas.drawColor(color)
            canvas.drawBitmap(bmp, borderSize.toFloat(), borderSize.toFloat(), null)
            return bmpWithBorder
        }

        fun toast(context: Context, message: String) {
            Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show()

        }

    }
}
