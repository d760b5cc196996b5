/*
 * Holds a Gson-mapped body with an email string list and a detail string. It parcels both fields
 * in a fixed order that its CREATOR reads back.
 */
package com.velbebex.runorstay.model.errorparams

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResendEmailErrorResponse (
        @SerializedName("email")
        var email: ArrayList<String>? = null,
        @SerializedName("detail")
        var detail: String? = null
) : Parcelable {

    /**
     * Writes the list before the string. createFromParcel reads them in the same order, so
     * reordering either side shifts the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(email)
        parcel.writeString(detail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResendEmailErrorResponse> {
        override fun createFromParcel(parcel: Parcel): ResendEmailErrorResponse {
            return ResendEmailErrorResponse(
                    parcel.createStringArrayList(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ResendEmailErrorResponse?> {
            return arrayOfNulls(size)
        }
    }

}
