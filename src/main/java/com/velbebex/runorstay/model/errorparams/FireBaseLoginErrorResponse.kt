/*
 * Holds an error body, read by Gson through the SerializedName keys, whose "firebase",
 * "device_type" and "device_info" keys carry lists of strings and whose "detail" key carries a
 * single string. It is Parcelable, so it can travel in a Parcel, as long as writeToParcel and
 * CREATOR keep the same field order.
 */
package com.velbebex.runorstay.model.errorparams

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FireBaseLoginErrorResponse(
    @SerializedName("firebase")
    var firebase: ArrayList<String>? = null,

    @SerializedName("device_type")
    var device_type: ArrayList<String>? = null,

    @SerializedName("device_info")
    var device_info: ArrayList<String>? = null,

    @SerializedName("detail")
    var detail: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Lists are written in constructor order, and a null list is written as length -1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeStringList(firebase)
        writeStringList(device_type)
        writeStringList(device_info)
        writeString(detail)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FireBaseLoginErrorResponse> =
            object : Parcelable.Creator<FireBaseLoginErrorResponse> {
                // Reads back in exactly the order writeToParcel wrote, so a null list returns as
                // null.
                override fun createFromParcel(source: Parcel): FireBaseLoginErrorResponse =
                    FireBaseLoginErrorResponse(
                        source.createStringArrayList(),
                        source.createStringArrayList(),
                        source.createStringArrayList(),
                        source.readString()
                    )

                override fun newArray(size: Int): Array<FireBaseLoginErrorResponse?> =
                    arrayOfNulls(size)
            }
    }
}
