/*
 * Holds a friend's profile as Gson maps it from JSON through the SerializedName keys, and lets it
 * travel between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the fields in exactly the same order, because a parcel carries no field names. Strings go
 * through writeString/readString, which carry null themselves. Every other nullable value is
 * written as an int presence flag followed by the value. The nested Location and NotSoPerfect
 * types use the same scheme and are written inline inside the parent's parcel.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MyFriendProfileDataResponse (
    @SerializedName("about_me")
    var aboutMe: String?=null,
    @SerializedName("birth_date")
    val birthDate: String?=null,
    @SerializedName("credit")
    var credit: Int?=null,
    @SerializedName("email")
    var email: String?=null,
    @SerializedName("gender")
    var gender: String?=null,
    @SerializedName("how_did_you_hear_about_us")
    var howDidYouHearAboutUs: String?=null,
    @SerializedName("image")
    var image: String?=null,
    @SerializedName("is_friend")
    var isFriend: String?=null,
    @SerializedName("is_premium")
    var isPremium: Boolean?=null,
    @SerializedName("location")
    var location: Location?=null,
    @SerializedName("looking_for")
    var lookingFor: String?=null,
    @SerializedName("name")
    var name: String?=null,

    @SerializedName("not_so_perfect")
    var notSoPerfect: ArrayList<NotSoPerfect>?=null,
    @SerializedName("user")
    var user: Int?=null,
    @SerializedName("username")
    var username: String?=null,

    @SerializedName("run_or_stay")
    var runOrStay: String?=null
) : Parcelable {

    /**
     * A lat/lon pair, each part nullable on its own.
     */
    data class Location(
        @SerializedName("lat")
        var lat: Double?=null,
        @SerializedName("lon")
        var lon: Double?=null
    ):Parcelable {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble()
        ) {
        }

        /**
         * Writes in the same order the Parcel constructor reads. For example, lat = 1.5 with lon =
         * null writes 1, 1.5, 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Copying the var into a local lets Kotlin smart-cast it to non-null for writeDouble.
            val lat = lat
            if (lat == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(lat)
            }
            val lon = lon
            if (lon == null) {
                parcel.writeInt(0)
                // Returning early has the same effect as an else branch, since nothing follows the
                // lon value.
                return
            }
            parcel.writeInt(1)
            parcel.writeDouble(lon)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up the creator by the name CREATOR, and the parent constructor also calls
         * it directly to rebuild an inline Location.
         */
        companion object CREATOR : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel): Location {
                return Location(parcel)
            }

            override fun newArray(size: Int): Array<Location?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One entry of the not_so_perfect list: a nullable id plus a title.
     */
    data class NotSoPerfect(
        @SerializedName("id")
        var id: Int?=null,
        @SerializedName("title")
        var title: String?=null
    ):Parcelable {
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        ) {
        }

        /**
         * Writes the id flag and value, then the title, matching the read order of the Parcel
         * constructor above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val id = id
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NotSoPerfect> {
            override fun createFromParcel(parcel: Parcel): NotSoPerfect {
                return NotSoPerfect(parcel)
            }

            override fun newArray(size: Int): Array<NotSoPerfect?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Each nullable non-string value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),

        if (parcel.readInt() == 0) null else {
            // The element count follows the presence flag, and the loop reads exactly that many
            // entries. For example, two entries are read as flag 1, size 2, then each entry's id
            // flag, id and title.
            val size = parcel.readInt()
            val list = ArrayList<NotSoPerfect>(size)
            var i = 0
            while (i != size) {
                list.add(NotSoPerfect.CREATOR.createFromParcel(parcel))
                i++
            }
            list
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Mirrors the Parcel constructor field by field. Adding, removing or reordering a field here
     * without the same change there shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aboutMe)
        parcel.writeString(birthDate)
        val credit = credit
        if (credit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(credit)
        }
        parcel.writeString(email)
        parcel.writeString(gender)
        parcel.writeString(howDidYouHearAboutUs)
        parcel.writeString(image)
        parcel.writeString(isFriend)
        val isPremium = isPremium
        if (isPremium == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present Boolean is stored as an int after its flag: true gives 1,1, false gives
            // 1,0 and null gives 0. The constructor turns it back with != 0.
            parcel.writeInt(if (isPremium) 1 else 0)
        }
        val location = location
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Location writes no type marker of its own. The flag just before it tells the
            // constructor whether to call Location.CREATOR.
            location.writeToParcel(parcel, flags)
        }
        parcel.writeString(lookingFor)
        parcel.writeString(name)

        val notSoPerfect = notSoPerfect
        if (notSoPerfect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many NotSoPerfect
            // entries to rebuild.
            parcel.writeInt(notSoPerfect.size)
            for (perfect in notSoPerfect) {
                perfect.writeToParcel(parcel, flags)
            }
        }
        val user = user
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(user)
        }
        parcel.writeString(username)
        parcel.writeString(runOrStay)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this creator to rebuild the object, and arrays of it, from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<MyFriendProfileDataResponse> {
        override fun createFromParcel(parcel: Parcel): MyFriendProfileDataResponse {
            return MyFriendProfileDataResponse(parcel)
        }

        override fun newArray(size: Int): Array<MyFriendProfileDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
