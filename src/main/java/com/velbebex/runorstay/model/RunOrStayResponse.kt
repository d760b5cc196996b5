/*
 * Carries the run_or_stay string from a JSON reply mapped by Gson and makes it Parcelable. It
 * writes and reads that one nullable string, so both sides stay in step.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RunOrStayResponse(
	@field:SerializedName("run_or_stay")
	var runOrStay: String? = null
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(runOrStay)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Must keep the name CREATOR for Android to find it.
	 */
	companion object CREATOR : Parcelable.Creator<RunOrStayResponse> {
		override fun createFromParcel(parcel: Parcel): RunOrStayResponse {
			return RunOrStayResponse(parcel)
		}

		override fun newArray(size: Int): Array<RunOrStayResponse?> {
			return arrayOfNulls(size)
		}
	}

}
