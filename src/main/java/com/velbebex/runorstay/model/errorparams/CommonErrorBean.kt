/*
 * Carries one detail message from an error body and implements Parcelable by hand, writing and
 * reading only that single string.
 */
package com.velbebex.runorstay.model.errorparams

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CommonErrorBean(
    @SerializedName("detail")
    var detail: String? = null,
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(detail)
    }

    companion object CREATOR : Parcelable.Creator<CommonErrorBean> {
        override fun createFromParcel(parcel: Parcel): CommonErrorBean {
            // readString returns null when a null detail was written, so the default value
            // survives the round trip.
            return CommonErrorBean(parcel.readString())
        }

        override fun newArray(size: Int): Array<CommonErrorBean?> {
            return arrayOfNulls(size)
        }
    }
}
