/*
 * Parcelable holder for one gender string, which defaults to Male when none is given.
 */
package com.velbebex.runorstay.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Gender(var data:String = "Male") : Parcelable
