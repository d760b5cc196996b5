/*
 * Holds a blocked user's image string and name and makes them Parcelable, writing the image and
 * then the name and reading them back in that same order.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable

class BlockUser : Parcelable {
    var userImage: String = ""
    var userName: String = ""

    constructor()

    constructor(userImage:String, userName:String){
        this.userImage = userImage
        this.userName = userName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userImage)
        parcel.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BlockUser> {
        override fun createFromParcel(parcel: Parcel): BlockUser {
            // The first string read becomes userImage and the second becomes userName. Swapping
            // the writes in writeToParcel would silently swap these fields.
            return BlockUser(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BlockUser?> {
            return arrayOfNulls(size)
        }
    }
}
