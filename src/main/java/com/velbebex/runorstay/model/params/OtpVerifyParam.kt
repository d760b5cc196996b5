/*
 * Holds an OTP code and an email, both nullable, which Gson serializes under otp and email and
 * which travel through a Parcel in that fixed order.
 */
package com.velbebex.runorstay.model.params

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OtpVerifyParam(
	@SerializedName("otp")
	var otp: String? = null,

	@SerializedName("email")
	var email: String? = null
) : Parcelable {
	constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Order matters because the Parcel constructor reads otp first and email second, so
		// swapping these writes would swap the fields on arrival.
		parcel.writeString(otp)
		parcel.writeString(email)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<OtpVerifyParam> {
		override fun createFromParcel(parcel: Parcel): OtpVerifyParam {
			return OtpVerifyParam(parcel)
		}

		override fun newArray(size: Int): Array<OtpVerifyParam?> {
			return arrayOfNulls(size)
		}
	}
}
