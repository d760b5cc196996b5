/*
 * Holds one list entry as a text value plus a checked flag and makes it Parcelable, so Android can
 * pass it inside an Intent or Bundle.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable

class AllItemList : Parcelable {
    var itemList: String = ""
    var isChecked: Boolean = false

    constructor()

    constructor(itemList: String, isChecked: Boolean = false) {
        this.itemList = itemList
        this.isChecked = isChecked
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemList)
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllItemList> {
        override fun createFromParcel(parcel: Parcel): AllItemList {
            // Reads the string and then the int, matching the write order; any nonzero int becomes
            // true.
            return AllItemList(parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AllItemList?> {
            return arrayOfNulls(size)
        }
    }
}
