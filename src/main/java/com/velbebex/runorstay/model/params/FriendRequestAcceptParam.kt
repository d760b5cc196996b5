/*
 * Holds a single flag that cannot be null, sent as "is_friend", and parcels it as exactly one int.
 */
package com.velbebex.runorstay.model.params

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FriendRequestAcceptParam(
    @SerializedName("is_friend")
    var isFriend: Boolean = false
) : Parcelable {
    /**
     * No presence int is needed because isFriend is never null. One int is read, and any nonzero
     * value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 for true and 0 for false, which matches the single read in the constructor.
        parcel.writeInt(if (isFriend) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FriendRequestAcceptParam> {
        override fun createFromParcel(parcel: Parcel): FriendRequestAcceptParam {
            return FriendRequestAcceptParam(parcel)
        }

        override fun newArray(size: Int): Array<FriendRequestAcceptParam?> {
            return arrayOfNulls(size)
        }
    }
}
