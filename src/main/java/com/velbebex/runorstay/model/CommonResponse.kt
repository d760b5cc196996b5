/*
 * Maps the JSON "detail" value, of any type, into tokenType and carries it across a Parcel with
 * writeValue and readValue.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CommonResponse(

    @SerializedName("detail")
    var tokenType: Any? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeValue(tokenType)
    }

    companion object CREATOR : Parcelable.Creator<CommonResponse> {
        override fun createFromParcel(parcel: Parcel): CommonResponse {
            // The class loader lets readValue rebuild custom types that writeValue stored.
            return CommonResponse (parcel.readValue(CommonResponse::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<CommonResponse?> {
            return  arrayOfNulls(size)
        }
    }
}
