/*
 * Parcelable wrapper around a single Int named image, which is zero by default.
 */
package com.velbebex.runorstay.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Image(var image:Int = 0) : Parcelable
