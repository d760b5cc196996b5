/*
 * Parcelable holder for one text entry, which is empty by default.
 */
package com.velbebex.runorstay.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class HereAbout(var hereList:String = "") : Parcelable
