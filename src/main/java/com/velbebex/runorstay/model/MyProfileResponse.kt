/*
 * Holds a user profile built from JSON by Gson through the SerializedName keys, and lets it travel
 * between Android components as a Parcelable. writeToParcel writes every field in declaration
 * order, and the Parcel constructor reads them back in exactly that order. Any added, removed or
 * reordered field must change in both places, or later reads shift and pick up the wrong values.
 * The nested Location and NotSoPerfect types follow the same pattern, each with its own CREATOR.
 * Location and the list elements are written inline into the outer parcel rather than as separate
 * objects.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so an instance can also be built with no arguments and filled in
 * field by field.
 */
data class MyProfileResponse(
    @SerializedName("about_me")
    var aboutMe: String? = null,
    @SerializedName("birth_date")
    val birthDate: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("credit")
    var credit: Int = 0,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("f_name")
    var fName: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("how_did_you_hear_about_us")
    var howDidYouHearAboutUs: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("is_premium")
    var isPremium: Boolean? = null,
    @SerializedName("l_name")
    var lName: String? = null,
    @SerializedName("last_seen")
    var lastSeen: String? = null,
    @SerializedName("location")
    var location: Location? = null,
    @SerializedName("looking_for")
    var lookingFor: String? = null,
    @SerializedName("not_so_perfect")
    var notSoPerfect: ArrayList<CommonNotSoPerfect>? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("username")
    var username: String? = null
):Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The element count is written right after the presence flag, so it is read before any
            // element.
            val size = parcel.readInt()
            val list = ArrayList<CommonNotSoPerfect>(size)
            for (i in 0 until size) {
                // Each element must consume exactly what its writeToParcel call wrote, because the
                // next element and the remaining strings follow it with no separator.
                list.add(CommonNotSoPerfect.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Must mirror the Parcel constructor step for step. Strings need no presence flag because
     * writeString and readString already carry null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aboutMe)
        parcel.writeString(birthDate)
        parcel.writeString(city)
        // credit is non-null, so it goes out as a bare int with no flag.
        parcel.writeInt(credit)
        parcel.writeString(email)
        parcel.writeString(fName)
        parcel.writeString(gender)
        parcel.writeString(howDidYouHearAboutUs)
        // Copying the var into a local lets the null check smart-cast it, so the value written is
        // the one that was checked.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(image)
        val isPremium = this.isPremium
        if (isPremium == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int. For example, isPremium = false writes 1 and then 0,
            // and the reader turns 0 back into false.
            parcel.writeInt(if (isPremium) 1 else 0)
        }
        parcel.writeString(lName)
        parcel.writeString(lastSeen)
        val location = this.location
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Location's fields go straight into this parcel, and the reader hands the same parcel
            // to Location.CREATOR to pick them up.
            location.writeToParcel(parcel, flags)
        }
        parcel.writeString(lookingFor)
        val notSoPerfect = this.notSoPerfect
        if (notSoPerfect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For a list of two elements this writes 1, then 2, then the two elements' fields one
            // after another.
            parcel.writeInt(notSoPerfect.size)
            for (perfect in notSoPerfect) {
                perfect.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(state)
        parcel.writeString(username)
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyProfileResponse> {
        override fun createFromParcel(parcel: Parcel): MyProfileResponse {
            return MyProfileResponse(parcel)
        }

        override fun newArray(size: Int): Array<MyProfileResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Coordinates of the profile. Either value may be absent on its own.
     */
    data class Location(
        @SerializedName("lat")
        var lat: Double? = null,
        @SerializedName("lon")
        var lon: Double? = null
    ) :Parcelable{
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble()
        ) {
        }

        /**
         * With lat = 12.5 and lon = null, this writes 1, 12.5, 0. Inside the outer parcel, that
         * follows the outer presence flag 1.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val lat = this.lat
            if (lat == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(lat)
            }
            val lon = this.lon
            if (lon == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(lon)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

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
     * A titled item with a local checked state that has no JSON key.
     */
    data class NotSoPerfect(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("title")
        var title: String? = null,
        var checked: Boolean = false
    ) :Parcelable{
        /**
         * checked is read with no presence flag because it can never be null.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val id = this.id
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(title)
            // checked is written as 1 or 0.
            parcel.writeInt(if (checked) 1 else 0)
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
}
