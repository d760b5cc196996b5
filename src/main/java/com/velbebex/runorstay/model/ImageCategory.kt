/*
 * Parcelable named group of Image entries; the list has no default, so it must always be passed.
 */
package com.velbebex.runorstay.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ImageCategory(var categoryName:String = "", var imageData: ArrayList<Image>) : Parcelable
