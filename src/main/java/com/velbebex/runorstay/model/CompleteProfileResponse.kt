/*
 * Models a user profile that Gson fills from JSON and makes it Parcelable, including a nested list
 * of NotSoPerfect entries. writeToParcel and createFromParcel must handle the fields in the same
 * order: aboutMe, id, image, lookingFor, the list, then username. Nullable Int and list fields get
 * a 0/1 presence flag first. Each list item also carries its own flag before NotSoPerfect writes
 * its fields inline into the same parcel.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CompleteProfileResponse(

    @SerializedName("about_me")
    var aboutMe: String? = "",
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("image")
    var image: String? = "",
    @SerializedName("looking_for")
    var lookingFor: String? = "",
    @SerializedName("not_so_perfect")
    var notSoPerfect: List<NotSoPerfect?>? = emptyList(),
    @SerializedName("username")
    var username: String? = "") : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aboutMe)
        // An Int cannot be written as null, so a 0 flag alone stands for a null id, while 1 is
        // followed by the value.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(image)
        parcel.writeString(lookingFor)
        if (notSoPerfect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For a list [a, null] this writes 1, then size 2, then 1 plus a's own fields, then 0.
            parcel.writeInt(notSoPerfect!!.size)
            for (i in notSoPerfect!!) {
                if (i == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    i.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(username)
    }

    companion object CREATOR : Parcelable.Creator<CompleteProfileResponse> {
        override fun createFromParcel(parcel: Parcel): CompleteProfileResponse {
            // Constructor arguments are evaluated left to right, so these reads follow the write
            // order exactly.
            return CompleteProfileResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<CompleteProfileResponse.NotSoPerfect?>().apply {
                    // The count was written before the items, and each item's flag decides between
                    // null and a nested createFromParcel read.
                    repeat(parcel.readInt()) {
                        add(if (parcel.readInt() == 0) null else NotSoPerfect.createFromParcel(parcel))
                    }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CompleteProfileResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One entry in notSoPerfect, holding an id and a title, parcelled either on its own or inside
     * the parent profile.
     */
    data class NotSoPerfect(
            @SerializedName("id")
            var id: Int? = 0,
            @SerializedName("title")
            var title: String? = "") : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A leading 0/1 flag marks whether the id is present
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id!!)
            }
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NotSoPerfect> {
            override fun createFromParcel(parcel: Parcel): NotSoPerfect {
                return NotSoPerfect(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString())
            }

            override fun newArray(size: Int): Array<NotSoPerfect?> {
                return arrayOfNulls(size)
            }
        }
    }
}
