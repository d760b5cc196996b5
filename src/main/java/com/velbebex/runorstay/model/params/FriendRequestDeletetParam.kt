/*
 * Holds one boolean flag, which Gson serializes as is_friend and which Android can pass between
 * components as a Parcelable.
 */
package com.velbebex.runorstay.model.params

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FriendRequestDeletetParam(

	@SerializedName("is_friend")
	var isFriend: Boolean = false
) : Parcelable {
	constructor(parcel: Parcel) : this(parcel.readInt() != 0){
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Stored as 1 or 0. The Parcel constructor reads any nonzero int back as true.
		parcel.writeInt(if (isFriend) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<FriendRequestDeletetParam> {
		override fun createFromParcel(parcel: Parcel): FriendRequestDeletetParam {
			return FriendRequestDeletetParam(parcel)
		}

		override fun newArray(size: Int): Array<FriendRequestDeletetParam?> {
			return arrayOfNulls(size)
		}
	}
}
