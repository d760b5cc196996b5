/*
 * Holds an optional integer tag, sent as the JSON field "tag", and lets it travel between Android
 * components as a Parcelable. The parcel constructor and writeToParcel must agree on layout: a
 * presence int first, then the value only when present.
 */
package com.velbebex.runorstay.model.params

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddTagParams(
    @SerializedName("tag")
    var tag: Int? = null
) : Parcelable {
    /**
     * The second readInt runs only when the first is nonzero. A null tag therefore takes one int
     * in the parcel and a set tag takes two.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether a tag value follows
        val tag = tag
        if (tag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tag)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddTagParams> {
        override fun createFromParcel(parcel: Parcel): AddTagParams {
            return AddTagParams(parcel)
        }

        override fun newArray(size: Int): Array<AddTagParams?> {
            return arrayOfNulls(size)
        }
    }
}
