/*
 * Holds a report request as a note and a type in strings plus three nullable Int ids, which Gson
 * names by their SerializedName keys. The fields travel through a Parcel in declaration order, and
 * each Int comes after a presence flag.
 */
package com.velbebex.runorstay.model.params

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReportParam(
	@SerializedName("about_more")
	var aboutMore: String? = null,

	@SerializedName("reportTo")
	var reportTo: Int? = null,

	@SerializedName("comment")
	var comment: Int? = null,

	@SerializedName("type")
	var type: String? = null,

	@SerializedName("user")
	var user: Int? = null
) : Parcelable {
	/**
	 * Each Int starts with a flag. A flag of 0 means null and nothing more is read, while any
	 * other flag means the next int is the value, so reportTo = 7 travels as 1, 7 and null travels
	 * as 0 alone.
	 */
	constructor(parcel: Parcel) : this(
        parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(aboutMore)
		when {
			reportTo == null -> parcel.writeInt(0)
			else -> {
				parcel.writeInt(1)
				parcel.writeInt(reportTo!!)
			}
		}
		when {
			comment == null -> parcel.writeInt(0)
			else -> {
				parcel.writeInt(1)
				parcel.writeInt(comment!!)
			}
		}
		parcel.writeString(type)
		when {
			user == null -> parcel.writeInt(0)
			else -> {
				parcel.writeInt(1)
				parcel.writeInt(user!!)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ReportParam> {
		override fun createFromParcel(parcel: Parcel): ReportParam {
			return ReportParam(parcel)
		}

		override fun newArray(size: Int): Array<ReportParam?> {
			return arrayOfNulls(size)
		}
	}
}
