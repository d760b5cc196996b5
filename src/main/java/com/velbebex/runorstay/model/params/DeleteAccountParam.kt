/*
 * Wraps an optional isActive flag, sent as "is_active", and parcels it so that null, false and
 * true all come back as they were.
 */
package com.velbebex.runorstay.model.params

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DeleteAccountParam(
    @SerializedName("is_active")
    var isActive: Boolean? = null
) : Parcelable {
    /**
     * When the presence int is nonzero, a second int is read and any nonzero value becomes true.
     * Null uses one int, while true and false each use two.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether a value follows
        val isActive = isActive
        if (isActive == null) {
            parcel.writeInt(0)
            // Returning here stops the value int from being written, because the reader will not
            // read one after a 0 flag.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeleteAccountParam> {
        override fun createFromParcel(parcel: Parcel): DeleteAccountParam {
            return DeleteAccountParam(parcel)
        }

        override fun newArray(size: Int): Array<DeleteAccountParam?> {
            return arrayOfNulls(size)
        }
    }
}
