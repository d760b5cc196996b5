/*
 * Has the same shape and parcel layout as UserPostItem, for a post shown on a user profile: six
 * fields, a 1/0 like flag and a counted LikeDislike list, read back in identical order by CREATOR.
 * The parcel holds only positional values, so any field added or moved must change writeToParcel
 * and createFromParcel together.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable

class UserProfilePostItem(var userImage: String = "",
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

    companion object CREATOR : Parcelable.Creator<UserProfilePostItem> {
        override fun createFromParcel(parcel: Parcel): UserProfilePostItem {
            val string = parcel.readString()
            val string1 = parcel.readString()
            val string2 = parcel.readString()
            val int = parcel.readInt()
            val string3 = parcel.readString()
            val string4 = parcel.readString()
            // The count written before the items sets both the list capacity and the loop length.
            // For example, a size of 3 makes three LikeDislike.CREATOR reads, and 0 yields an
            // empty list.
            val size = parcel.readInt()
            val arrayList = ArrayList<LikeDislike>(size)
            var i = 0
            while (i != size) {
                arrayList.add(LikeDislike.CREATOR.createFromParcel(parcel))
                i++
            }
            return UserProfilePostItem( string!!, string1!!, string2!!, int != 0, string3!!, string4!!,  arrayList)
        }

        override fun newArray(size: Int): Array<UserProfilePostItem?> {
            return arrayOfNulls(size)
        }
    }
}
