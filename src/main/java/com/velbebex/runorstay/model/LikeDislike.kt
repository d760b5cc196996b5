package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Image URL of one user in a post's like list (sample data).
 */
class LikeDislike(
    var image: String = ""
) : Parcelable {

    /**
     * Written inline by ProfilePostItem, UserPostItem and UserProfilePostItem, which read it back
     * through CREATOR.createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LikeDislike> {
        override fun createFromParcel(parcel: Parcel): LikeDislike {
            return LikeDislike(parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<LikeDislike?> {
            return arrayOfNulls(size)
        }
    }
}
