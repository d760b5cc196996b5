/*
 * Holds the email and token that Gson reads from the Email and token JSON keys, and copies them
 * through a Parcel.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RegisterResponse(
    @field:SerializedName("Email")
    var email: String? = null,

    @field:SerializedName("token")
    var token: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel){
        writeString(email)
        writeString(token)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegisterResponse> {
            override fun createFromParcel(parcel: Parcel): RegisterResponse = with(parcel) {
                // Kotlin evaluates arguments left to right, so the first readString fills email
                // and the second fills token, matching the write order.
                RegisterResponse(readString(), readString())
            }

            override fun newArray(size: Int): Array<RegisterResponse?> = arrayOfNulls(size)
        }
    }
}
