/*
 * Carries an optional user id as a Gson-serialized request field and moves it through an Android
 * Parcel. A presence flag goes before the value so that null comes back as null.
 */
package com.velbebex.runorstay.model.params

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShareLinkParam(
        @SerializedName("user")
        var user : Int? = null

): Parcelable {
    companion object CREATOR : Parcelable.Creator<ShareLinkParam> {
        override fun createFromParcel(parcel: Parcel): ShareLinkParam {
            // Reads mirror writeToParcel: first the flag, then the value, which is read only when
            // the flag is not 0.
            return ShareLinkParam(
                    user = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ShareLinkParam?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (user == null) 0 else 1)
        user?.let { parcel.writeInt(it) }
    }
}
