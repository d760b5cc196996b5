/*
 * Models a user's basic profile as Gson parses it from JSON, where SerializedName maps snake_case
 * keys to these properties, and makes it Parcelable together with its nested Location. Every
 * property is nullable. Each nullable number therefore goes into the Parcel behind a 0/1 presence
 * int, and createFromParcel uses that int to read either the value or null.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BasicinfoResponse(

	@field:SerializedName("birth_date")
	var birthDate: String? = null,

	@field:SerializedName("city")
	var city: String? = null,

	@field:SerializedName("gender")
	var gender: String? = null,

	@field:SerializedName("how_did_you_hear_about_us")
	var howDidYouHearAboutUs: String? = null,

	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("location")
	var location: Location? = null,

	@field:SerializedName("state")
	var state: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(birthDate)
        parcel.writeString(city)
        parcel.writeString(gender)
        parcel.writeString(howDidYouHearAboutUs)
        // An Int cannot be written as null, so 0 means absent and 1 is followed by the value. For
        // example, id = 7 writes 1 then 7, and id = null writes only 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Location writes its fields straight into this same parcel, so its data sits between
            // id and state and must be read back at exactly this point.
            location!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasicinfoResponse> {
        override fun createFromParcel(parcel: Parcel): BasicinfoResponse {
            // Reads in write order. For the id and location arguments, the first readInt is the
            // presence marker, and the value is read only when that marker is nonzero.
            return BasicinfoResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) Location.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BasicinfoResponse?> {
            return arrayOfNulls(size)
        }
    }

    data class Location(

        @field:SerializedName("lat")
        var lat: Double? = null,

        @field:SerializedName("lon")
        var lon: Double? = null
    ) : Parcelable {

        /**
         * Each coordinate gets the same 0/1 marker as id, so null and 0.0 stay distinct. For
         * example, lat = 0.0 and lon = null writes 1, 0.0, 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (lat == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(lat!!)
            }
            if (lon == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(lon!!)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel): Location {
                return Location(
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null
                )
            }

            override fun newArray(size: Int): Array<Location?> {
                return arrayOfNulls(size)
            }
        }
    }
}
