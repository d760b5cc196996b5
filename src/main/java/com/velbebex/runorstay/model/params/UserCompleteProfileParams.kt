/*
 * Holds the fields used to complete a user profile, named for Gson by their JSON keys, and
 * flattens them into an Android Parcel and back. writeToParcel and createFromParcel must handle
 * the fields in the same order: aboutMe, id, image, notSoPerfect, username, lookingFor. The
 * nullable Int and the Int list are each preceded by a 0/1 flag, while strings and the string list
 * rely on Parcel's own null handling.
 */
package com.velbebex.runorstay.model.params

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserCompleteProfileParams(

        @SerializedName("about_me")
        var aboutMe: String? = null,
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("image")
        var image: String? = null,
        @SerializedName("not_so_perfect")
        var notSoPerfect: ArrayList<Int?>? = null,
        @SerializedName("username")
        var username: String? = null,
        @SerializedName("looking_for")
        var lookingFor: ArrayList<String?>? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<UserCompleteProfileParams> {
        override fun createFromParcel(parcel: Parcel): UserCompleteProfileParams {
            return UserCompleteProfileParams(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<Int?>(size).also { list -> repeat(size) { list.add(if (parcel.readInt() == 0) null else parcel.readInt()) } } },
                    parcel.readString(),
                    parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<UserCompleteProfileParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aboutMe)
        if (id == null) parcel.writeInt(0) else id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }
        parcel.writeString(image)
        if (notSoPerfect == null) parcel.writeInt(0) else notSoPerfect?.let { notSoPerfect ->
            parcel.writeInt(1)
            parcel.writeInt(notSoPerfect.size)
            // Each element is written with a presence marker so null entries survive the round trip
            ((notSoPerfect as MutableList<*>)).forEach {
                if (it == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(it as Int)
                }
            }
        }
        parcel.writeString(username)
        // Pairs with createStringArrayList on read, which turns a null list back into null.
        parcel.writeStringList(lookingFor)
    }
}
