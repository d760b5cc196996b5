/*
 * Wraps the single msg string of a JSON reply mapped by Gson and makes it Parcelable. The parcel
 * holds only that nullable string, and it is read back from the same single slot it was written
 * to.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResendEmailResponse(

    @field:SerializedName("msg")
    var msg: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResendEmailResponse> {
        override fun createFromParcel(parcel: Parcel): ResendEmailResponse {
            return ResendEmailResponse(parcel)
        }

        override fun newArray(size: Int): Array<ResendEmailResponse?> {
            return arrayOfNulls(size)
        }
    }

}
