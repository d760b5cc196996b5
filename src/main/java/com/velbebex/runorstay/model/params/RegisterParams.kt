/*
 * Carries the fields of a registration request as nullable strings, which Gson names by their
 * SerializedName keys and which Android passes between components as a Parcelable. Every field is
 * a String, so writeToParcel and the Parcel constructor pass seven strings in one fixed order.
 */
package com.velbebex.runorstay.model.params

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RegisterParams (
	@SerializedName("confirm_password")
	var confirmPassword: String? = null,

	@SerializedName("email")
	var email: String? = null,

	@SerializedName("f_name")
	var fName: String? = null,

	@SerializedName("l_name")
	var lName: String? = null,

	@SerializedName("password")
	var password: String? = null,

	@SerializedName("device_status")
	var device_info: String? = null,

	@SerializedName("device_type")
	var device_type: String? = null
) : Parcelable {
	constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// These seven writes must follow the constructor's argument order exactly, from
		// confirmPassword through device_type, because the Parcel constructor reads them back by
		// position with no keys.
		parcel.writeString(confirmPassword)
		parcel.writeString(email)
		parcel.writeString(fName)
		parcel.writeString(lName)
		parcel.writeString(password)
		parcel.writeString(device_info)
		parcel.writeString(device_type)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<RegisterParams> {
		override fun createFromParcel(parcel: Parcel): RegisterParams {
			return RegisterParams(parcel)
		}

		override fun newArray(size: Int): Array<RegisterParams?> {
			return arrayOfNulls(size)
		}
	}
}
