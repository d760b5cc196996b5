/*
 * Wraps one nullable string, which Gson serializes under run_or_stay and which travels through a
 * Parcel as a single string.
 */
package com.velbebex.runorstay.model.params

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RunOrStayParam(
	@SerializedName("run_or_stay")
	var runOrStay: String? = null
) : Parcelable {
	constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// This is the only entry in the parcel, and the constructor reads it back with a single
		// readString, so null comes back as null.
		parcel.writeString(runOrStay)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<RunOrStayParam> {
		override fun createFromParcel(parcel: Parcel): RunOrStayParam {
			return RunOrStayParam(parcel)
		}

		override fun newArray(size: Int): Array<RunOrStayParam?> {
			return arrayOfNulls(size)
		}
	}
}
