/*
 * Holds a paged list from JSON, with a total count, next and previous strings, and a list of
 * Result entries, each made of a mutual friend number and a profile. writeToParcel writes the
 * count behind a presence flag, the two strings directly, and then the list as a flag, a size and
 * each Result inline. createFromParcel reads the same sequence back, so both sides must change
 * together. Each Result in turn writes its own flagged int and its nested Profile.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FriendRequestListResponse(
    @SerializedName("count")
    var count: Int? = null,
    @SerializedName("next")
    var next: String? = null,
    @SerializedName("previous")
    var previous: String? = null,
    @SerializedName("results")
    var results: ArrayList<Result>? = null
) : Parcelable {

    /**
     * A Result is written as a flagged mutual friend int followed by a flagged inline Profile, and
     * its CREATOR reads them back in that order.
     */
    data class Result(
        @SerializedName("mutual_friend")
        var mutualFriend: Int? = null,
        @SerializedName("profile")
        var profile: Profile? = null
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val mutualFriend = this.mutualFriend
            if (mutualFriend == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(mutualFriend)
            }
            val profile = this.profile
            if (profile == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                profile.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * This Profile is a separate type from the Profile in FriendRequestAcceptResponse even
         * though its fields and parcel layout match, so instances of the two types cannot be
         * swapped.
         */
        data class Profile(
            @SerializedName("image")
            var image: String? = null,
            @SerializedName("name")
            var name: String? = null,
            @SerializedName("user")
            var user: Int? = null
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(image)
                parcel.writeString(name)
                val user = this.user
                if (user == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(user)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Profile> {
                override fun createFromParcel(parcel: Parcel): Profile {
                    return Profile(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<Profile?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result {
                return Result(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() != 0) Profile.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val count = this.count
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        parcel.writeString(next)
        parcel.writeString(previous)
        // The list is written as a flag, the size and then the elements. An empty list writes 1, 0
        // and reads back as an empty list, while null writes only 0 and reads back as null.
        val results = this.results
        if (results == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(results.size)
            for (result in results) {
                // Each element is written inline with no class information, which is why the
                // reader builds the elements with Result.createFromParcel.
                result.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FriendRequestListResponse> {
        override fun createFromParcel(parcel: Parcel): FriendRequestListResponse {
            // Locals are read in the exact write order (count, next, previous, then the list)
            // before the constructor is called.
            val count = if (parcel.readInt() == 0) null else parcel.readInt()
            val next = parcel.readString()
            val previous = parcel.readString()
            var results: ArrayList<Result>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<Result>(size)
                var i = 0
                // Exactly size elements are read. Each Result.createFromParcel call consumes that
                // element's own flags and values, which keeps the parcel position in step for the
                // next element.
                while (i != size) {
                    list.add(Result.createFromParcel(parcel))
                    i++
                }
                results = list
            }
            return FriendRequestListResponse(count, next, previous, results)
        }

        override fun newArray(size: Int): Array<FriendRequestListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
