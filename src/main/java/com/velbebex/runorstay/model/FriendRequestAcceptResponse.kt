/*
 * Carries a JSON object of an id, a friend flag and a profile, filled by Gson through the
 * SerializedName keys, and lets it travel in an Android Parcel. writeToParcel writes id, isFriend
 * and then the nested Profile, each after a 0/1 presence int. CREATOR.createFromParcel reads them
 * back in that same order, so a change to either side must be mirrored in the other. Profile
 * follows the same pattern for its own fields.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FriendRequestAcceptResponse(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("is_friend")
    var isFriend: Boolean? = null,
    @SerializedName("profile")
    var profile: Profile? = null
) : Parcelable {

    /**
     * Image and name go through writeString, which stores null itself, so only the Int user field
     * needs the presence flag.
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
            // Nullable values are written as a presence flag followed by the value
            if (user == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(user)
            }
        }

        /**
         * Returning 0 declares that the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Profile> {
            override fun createFromParcel(parcel: Parcel): Profile {
                // The flag is read before the value; a written pair of 1 then 42 gives user = 42,
                // while a flag of 0 gives null and consumes no further int.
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val isFriend = this.isFriend
        if (isFriend == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as the int 1 or 0, and the reader treats any nonzero value as
            // true.
            parcel.writeInt(if (isFriend) 1 else 0)
        }
        val profile = this.profile
        if (profile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The profile is written inline with no class information, so the reader must call
            // Profile.createFromParcel at exactly this position.
            profile.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FriendRequestAcceptResponse> {
        override fun createFromParcel(parcel: Parcel): FriendRequestAcceptResponse {
            // Kotlin evaluates these arguments left to right, which keeps the reads aligned with
            // the write order; for example id 7, isFriend true and a null profile are written as
            // 1, 7, 1, 1, 0.
            return FriendRequestAcceptResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) Profile.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<FriendRequestAcceptResponse?> {
            return arrayOfNulls(size)
        }
    }
}
