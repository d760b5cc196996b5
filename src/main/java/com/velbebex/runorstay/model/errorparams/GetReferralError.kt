/*
 * Error body whose "user" key holds a single string; it is Parcelable so it can be passed in a
 * Parcel.
 */
package com.velbebex.runorstay.model.errorparams

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetReferralError(

    @SerializedName("user")
    var user: String? = null,

) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes only user, and a null is written so that readString returns it as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(user)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GetReferralError> =
            object : Parcelable.Creator<GetReferralError> {
                // Rebuilds the object from the single string written by writeToParcel.
                override fun createFromParcel(source: Parcel): GetReferralError =
                    GetReferralError(source.readString())

                override fun newArray(size: Int): Array<GetReferralError?> =
                    arrayOfNulls(size)
            }
    }
}
