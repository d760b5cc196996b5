/*
 * Holds one post's data for display (poster image and name, time, like flag, post image, text and
 * a list of LikeDislike entries) and flattens it into an Android Parcel and back. The parcel
 * carries no field names, so writeToParcel and CREATOR.createFromParcel must keep the same field
 * order.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable

class UserPostItem(var userImage: String = "",
                   var userName: String = "",
                   var postTime: String = "",
                   var isLike: Boolean,
                   var postImage: String = "",
                   var postDetail: String = "",
                   var likeImage: ArrayList<LikeDislike>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userImage)
        dest.writeString(userName)
        dest.writeString(postTime)
        // The flag is stored as an int, with 1 for true and 0 for false, and the reader maps any
        // nonzero value back to true.
        dest.writeInt(if(isLike) 1 else 0)
        dest.writeString(postImage)
        dest.writeString(postDetail)
        // list size followed by each item's own parcel data
        dest.writeInt(likeImage.size)
        for (likeDislike in likeImage) {
            likeDislike.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserPostItem> {
        override fun createFromParcel(parcel: Parcel): UserPostItem {
            // Reads mirror the write order exactly, and each !! throws if a string slot comes back
            // null.
            val string = parcel.readString()
            val string1 = parcel.readString()
            val string2 = parcel.readString()
            val int = parcel.readInt()
            val string3 = parcel.readString()
            val string4 = parcel.readString()
            val size = parcel.readInt()
            val arrayList = ArrayList<LikeDislike>(size)
            var i = 0
            while (i != size) {
                arrayList.add(LikeDislike.CREATOR.createFromParcel(parcel))
                i++
            }
            return UserPostItem( string!!, string1!!, string2!!, int != 0, string3!!, string4!!,  arrayList)
        }

        override fun newArray(size: Int): Array<UserPostItem?> {
            return arrayOfNulls(size)
        }
    }
}
