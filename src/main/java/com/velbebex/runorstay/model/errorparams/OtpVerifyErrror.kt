/*
 * Error body with an "otp" string list and a "detail" string, read by Gson; it is Parcelable so it
 * can cross in a Parcel.
 */
package com.velbebex.runorstay.model.errorparams

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OtpVerifyErrror(
    @SerializedName("otp")
    var otp: ArrayList<String>? = null,

    @SerializedName("detail")
    var detail: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes otp, then detail, and a null otp list is written as length -1 so it comes back as
     * null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeStringList(otp)
        writeString(detail)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtpVerifyErrror> =
            object : Parcelable.Creator<OtpVerifyErrror> {
                // Reads the fields in the same order that writeToParcel wrote them.
                override fun createFromParcel(source: Parcel): OtpVerifyErrror =
                    OtpVerifyErrror(
                        source.createStringArrayList(),
                        source.readString()
                    )

                override fun newArray(size: Int): Array<OtpVerifyErrror?> = arrayOfNulls(size)
            }
    }
}
