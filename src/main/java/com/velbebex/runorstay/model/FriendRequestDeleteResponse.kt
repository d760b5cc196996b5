/*
 * Carries one nullable friend flag read by Gson from "is_friend" and parcels it as a presence int
 * followed by 1 or 0.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FriendRequestDeleteResponse(
    @SerializedName("is_friend")
    var isFriend: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val isFriend = this.isFriend
        if (isFriend == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFriend) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FriendRequestDeleteResponse> {
        override fun createFromParcel(parcel: Parcel): FriendRequestDeleteResponse {
            return FriendRequestDeleteResponse(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FriendRequestDeleteResponse?> {
            return arrayOfNulls(size)
        }
    }
}
