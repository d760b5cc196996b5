/*
 * Parcels a checkable detail line. The string comes first, then the Boolean encoded as an int, and
 * the creator restores both in that order.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable

class NotPerfect(
    var detail: String = "I wear a mask everywhere I go.",
    var checked: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detail)
        // Parcel writing here uses no Boolean, so checked becomes 1 or 0; reading treats any
        // nonzero value as true.
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<NotPerfect> {
        override fun createFromParcel(parcel: Parcel): NotPerfect {
            return NotPerfect(
                requireNotNull(parcel.readString()),
                if (parcel.readInt() != 0) true else false
            )
        }

        override fun newArray(size: Int): Array<NotPerfect?> {
            return arrayOfNulls(size)
        }
    }
}
