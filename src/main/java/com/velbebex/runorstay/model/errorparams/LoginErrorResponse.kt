/*
 * Error body with "email" and "password" string lists and a "detail" string, mapped by Gson; it is
 * Parcelable so it can be put in a Parcel.
 */
package com.velbebex.runorstay.model.errorparams

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class LoginErrorResponse(
    @SerializedName("email")
    var email: ArrayList<String>? = null,

    @SerializedName("password")
    var password: ArrayList<String>? = null,

    @SerializedName("detail")
    var detail: String? = null

) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes email, then password, then detail, and CREATOR must read them in that same order.
     * Null lists round-trip as null through writeStringList and createStringArrayList.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeStringList(email)
        writeStringList(password)
        writeString(detail)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginErrorResponse> =
            object : Parcelable.Creator<LoginErrorResponse> {
                override fun createFromParcel(source: Parcel): LoginErrorResponse =
                    LoginErrorResponse(
                        source.createStringArrayList(),
                        source.createStringArrayList(),
                        source.readString()
                    )

                // Returns an array of null slots for the Parcel framework to fill.
                override fun newArray(size: Int): Array<LoginErrorResponse?> = arrayOfNulls(size)
            }
    }
}
