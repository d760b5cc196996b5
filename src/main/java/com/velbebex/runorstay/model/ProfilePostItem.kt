/*
 * Carries one profile post for display and passes it between Android components through a Parcel.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, with the like list
 * written as a count followed by each LikeDislike's own output.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class ProfilePostItem(
        var userImage: String="",
        var userName: String="",
        var postTime: String="",
        var isLike: Boolean,
        var postImage: String="",
        var postDetail: String = "",
        var likeImage: ArrayList<LikeDislike>
): Parcelable {

    override fun describeContents()=0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel){
        writeString(userImage)
        writeString(userName)
        writeString(postTime)
        // The Boolean is stored as an int, 1 for true and 0 for false, and reading treats any
        // nonzero value as true.
        writeInt(if (isLike ) 1 else 0)
        writeString(postImage)
        writeString(postDetail)
        writeInt(likeImage.size)
        likeImage.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProfilePostItem> {
            override fun createFromParcel(parcel: Parcel): ProfilePostItem = with(parcel) {
                // The properties are non-null Strings, so writeString never writes null here, and
                // the !! assertions hold for parcels this class wrote.
                val userImage = readString()!!
                val userName = readString()!!
                val postTime = readString()!!
                val isLike = readInt() != 0
                val postImage = readString()!!
                val postDetail = readString()!!
                val size = readInt()
                val likeImage = ArrayList<LikeDislike>(size).apply {
                    for (index in 0 until size) {
                        // No sizes or tags separate the elements, so LikeDislike.CREATOR must read
                        // back exactly what its writeToParcel wrote.
                        add(LikeDislike.CREATOR.createFromParcel(parcel))
                    }
                }
                ProfilePostItem(userImage, userName, postTime, isLike, postImage, postDetail, likeImage)
            }

            override fun newArray(size: Int): Array<ProfilePostItem?> = arrayOfNulls(size)
        }
    }

}
