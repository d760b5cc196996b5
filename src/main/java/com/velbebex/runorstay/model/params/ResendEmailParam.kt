/*
 * Wraps one nullable email, which Gson serializes under email and which travels through a Parcel
 * as a single string.
 */
package com.velbebex.runorstay.model.params

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ResendEmailParam(
	@SerializedName("email")
	var email: String? = null
) : Parcelable {
	constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Null is allowed here, and the Parcel constructor reads it back as null, so an unset
		// email survives the round trip.
		parcel.writeString(email)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ResendEmailParam> {
		override fun createFromParcel(parcel: Parcel): ResendEmailParam {
			return ResendEmailParam(parcel)
		}

		override fun newArray(size: Int): Array<ResendEmailParam?> {
			return arrayOfNulls(size)
		}
	}
}
