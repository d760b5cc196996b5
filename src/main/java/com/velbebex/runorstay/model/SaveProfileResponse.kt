/*
 * Holds a saved user profile that Gson maps from JSON through the SerializedName keys, and lets it
 * pass between Android components as a Parcelable. The secondary constructor rebuilds an instance
 * by reading values in exactly the order writeToParcel writes them. Strings go through
 * writeString/readString directly, which carry null themselves. Each nullable Int, Boolean, nested
 * object and list is preceded by a 1 or 0 presence marker. The nested Location and NotSoPerfect
 * classes use the same scheme, and each class exposes a CREATOR that the platform calls to rebuild
 * instances.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SaveProfileResponse(

    @field:SerializedName("about_me")
    var aboutMe: String? = "",

    @field:SerializedName("birth_date")
    var birthDate: String? = "",

    @field:SerializedName("city")
    var city: String? = "",

    @field:SerializedName("credit")
    var credit: Int? = 0,

    @field:SerializedName("email")
    var email: String? = "",

    @field:SerializedName("f_name")
    var fName: String? = "",

    @field:SerializedName("gender")
    var gender: String? = "",

    @field:SerializedName("how_did_you_hear_about_us")
    var howDidYouHearAboutUs: String? = "",

    @field:SerializedName("id")
    var id: Int? = 0,

    @field:SerializedName("image")
    var image: String? = "",

    @field:SerializedName("is_premium")
    var isPremium: Boolean? = false,

    @field:SerializedName("l_name")
    var lName: String? = "",

    @field:SerializedName("last_seen")
    var lastSeen: String? = "",

    @field:SerializedName("location")
    var location: Location? = Location(),

    @field:SerializedName("looking_for")
    var lookingFor: String? = "",

    @field:SerializedName("not_so_perfect")
    var notSoPerfect: List<Int>? = listOf(),

    @field:SerializedName("state")
    var state: String? = "",

    @field:SerializedName("username")
    var username: String? = ""
): Parcelable {
    /**
     * Reads must match writeToParcel step for step; for example, a null credit was written as a
     * single 0, so the first readInt returns 0 and no second int is read, while credit 5 was
     * written as 1 then 5 and both ints are read.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Location(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readInt() },
            parcel.readString(),
            parcel.readString())

    /**
     * The write order is the wire format shared with the Parcel constructor, so a new field must
     * go at the same position in both; a shift makes every later read pick up the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aboutMe)
        parcel.writeString(birthDate)
        parcel.writeString(city)
        // A single 0 stands for null; otherwise 1 and then the value, so one int is enough for the
        // reader to tell null apart from 0.
        if (credit == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(credit!!)
        }
        parcel.writeString(email)
        parcel.writeString(fName)
        parcel.writeString(gender)
        parcel.writeString(howDidYouHearAboutUs)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(image)
        // Two ints encode three states: null writes 0, true writes 1 then 1, and false writes 1
        // then 0.
        if (isPremium == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPremium!!) 1 else 0)
        }
        parcel.writeString(lName)
        parcel.writeString(lastSeen)
        // Location writes its own fields inline rather than as a tagged Parcelable, so the reader
        // calls Location(parcel) directly after the marker.
        if (location == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            location!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(lookingFor)
        // The list is written as a marker, a count and then the elements: [3, 7] becomes 1, 2, 3,
        // 7, an empty list becomes 1, 0, and null becomes 0.
        if (notSoPerfect == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(notSoPerfect!!.size)
            notSoPerfect!!.forEach {
                parcel.writeInt(it)
            }
        }
        parcel.writeString(state)
        parcel.writeString(username)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Coordinate pair that is parcelled inline by the outer class and can also be parcelled on its
     * own through its CREATOR.
     */
    data class Location(

        @field:SerializedName("lat")
        var lat: Double? = 0.0,

        @field:SerializedName("lon")
        var lon: Double? = 0.0
    ): Parcelable {
        /**
         * Each coordinate was written as a marker and then a double when present, so lat is read
         * before lon.
         */
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (lat == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeDouble(lat!!)
            }
            if (lon == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeDouble(lon!!)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Location> {
                override fun createFromParcel(parcel: Parcel): Location {
                    return Location(parcel)
                }

                override fun newArray(size: Int): Array<Location?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Pairs an id with a title, parcelled as an id marker, the id if present, then the title
     * string.
     */
    data class NotSoPerfect(
        @field:SerializedName("id")
        var id: Int? = 0,

        @field:SerializedName("title")
        var title: String? = ""
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (id == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(id!!)
            }
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NotSoPerfect> {
                override fun createFromParcel(parcel: Parcel): NotSoPerfect {
                    return NotSoPerfect(parcel)
                }

                override fun newArray(size: Int): Array<NotSoPerfect?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Rebuilds the outer object through the Parcel constructor, which in turn reads the nested
     * Location inline.
     */
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SaveProfileResponse> {
            override fun createFromParcel(parcel: Parcel): SaveProfileResponse {
                return SaveProfileResponse(parcel)
            }

            override fun newArray(size: Int): Array<SaveProfileResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
