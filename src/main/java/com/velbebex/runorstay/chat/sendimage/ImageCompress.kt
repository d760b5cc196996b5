package com.velbebex.runorstay.chat.sendimage

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import android.net.Uri
import android.os.Environment
import android.util.Log

import com.velbebex.runorstay.chat.Extra
import com.velbebex.runorstay.utlis.FileUtils

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class ImageCompress(private val activity: Activity) {
    @Throws(Exception::class)
    fun compressImage(imageUri: Uri?): String {
        val pickedFile = FileUtils.pickedExistingPicture(
            activity,
            imageUri
        )
        val file = File(
            activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "Compressed"
        )

        if (!file.exists()) {
            file.mkdirs()
        }
        val filePath = pickedFile.path

        return filePath
    }

    @Throws(IOException::class)
    fun compressImaged(fileUri: Uri?): String {
        var filePath = FileUtils.pickedExistingPicture(activity, fileUri).path
        var scaledBitmap: Bitmap? = null

        val options = BitmapFactory.Options()

        // by setting this field as true, the actual bitmap pixels are not loaded in the memory. Just the bounds are loaded. If
        // you try the use the bitmap here, you will get null.
        options.inJustDecodeBounds = true
        // With inJustDecodeBounds set, this returns null and fills only outWidth and outHeight.
        var bmp = BitmapFactory.decodeFile(filePath, options)

        val actualHeight = options.outHeight
        val actualWidth = options.outWidth

        // the requested size is 800px wide and keeps the aspect ratio of the image
        val maxWidth = 800.0f

        //setting inSampleSize value allows to load a scaled down version of the original image
        options.inSampleSize = calculateInSampleSize(
            options,
            maxWidth.toInt(),
            (maxWidth / actualWidth * actualHeight).toInt()
        )

        //inJustDecodeBounds set to false to load the actual bitmap
        options.inJustDecodeBounds = false

        //this options allow android to claim the bitmap memory if it runs low on memory
        options.inPurgeable = true
        options.inInputShareable = true
        // A 16 KiB scratch buffer is used while decoding.
        options.inTempStorage = ByteArray(16 * 1024)
        try {
            //load the bitmap from its path
            bmp = BitmapFactory.decodeFile(filePath, options)
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
            throw IOException(exception)
        }
        val targetWidth = if (actualWidth > maxWidth) maxWidth.toInt() else actualWidth
        val targetHeight = (targetWidth.toFloat() / actualWidth * actualHeight).toInt()
        try {
            scaledBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
        }
        // outWidth and outHeight now hold the decoded size. For 4000x3000 decoded at sample size 5
        // into 800x600, ratioX = 800/800 = 1.
        val ratioX = targetWidth / options.outWidth.toFloat()
        val ratioY = targetHeight / options.outHeight.toFloat()
        val middleX = targetWidth / 2.0f
        val middleY = targetHeight / 2.0f
        val scaleMatrix = Matrix()
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)
        // If the allocation above ran out of memory, scaledBitmap is still null here and this
        // throws.
        val canvas = Canvas(scaledBitmap!!)
        canvas.setMatrix(scaleMatrix)
        canvas.drawBitmap(
            bmp, middleX - bmp.width / 2, middleY - bmp.height / 2, Paint(
                Paint.FILTER_BITMAP_FLAG
            )
        )
        // rotate the image according to its EXIF orientation
        try {
            // A missing tag reads as 0, and flip orientations are not handled, so both leave the
            // matrix as identity and the image unrotated.
            val exif = ExifInterface(filePath)
            val orientaion = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION, 0
            )
            Log.d("EXIF", "Exif: $orientaion")
            val matrix = Matrix()
            if (orientaion == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90f)
                Log.d("EXIF", "Exif: $orientaion")
            } else if (orientaion == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180f)
                Log.d("EXIF", "Exif: $orientaion")
            } else if (orientaion == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270f)
                Log.d("EXIF", "Exif: $orientaion")
            }
            // A 90 or 270 degree turn swaps the width and height of the result.
            scaledBitmap = Bitmap.createBitmap(
                scaledBitmap, 0, 0,
                scaledBitmap.width, scaledBitmap.height, matrix,
                true
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
        filePath = Extra.getFileName(activity).path
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(filePath)

            //write the compressed bitmap at the destination specified by filename.
            scaledBitmap!!.compress(Bitmap.CompressFormat.JPEG, 90, out)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            out?.close()
        }
        return filePath!!
    }

    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        // The ratio is rounded, not floored. For 4000x3000 with a 600x800 request, both ratios
        // round to 5.
        if (height > reqHeight || width > reqWidth) {
            val heightRatio = Math.round(height.toFloat() / reqHeight.toFloat())
            val widthRatio = Math.round(width.toFloat() / reqWidth.toFloat())
            inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
        }
        val totalPixels = (width * height).toFloat()
        val totalReqPixelsCap = (reqWidth * reqHeight * 2).toFloat()
        // The pixel count may not exceed twice the requested area. For example, 12,000,000 / 25 =
        // 480,000 stays within 960,000, so the sample size remains 5.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++
        }
        return inSampleSize
    }
}
