/*
 * Holds one page of a paged profile list, decoded by Gson from the JSON keys count, next, previous
 * and results, and lets it pass through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel work as a pair: the writer emits fields in a fixed order and the reader
 * consumes them in that same order, so any change must be made to both. Nullable numbers and lists
 * get a 0/1 presence flag before their value, and each nested Result is written inline by its own
 * writeToParcel and read back through Result.CREATOR.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProfileListResponse(

	@field:SerializedName("count")
	var count: Int? = 0,

	@field:SerializedName("next")
	var next: String? = null,

	@field:SerializedName("previous")
	var previous: String? = null,

	@field:SerializedName("results")
	var results: ArrayList<Result>?
) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
		// A null count writes only the flag 0, while a count of 5 writes 1 then 5, so the reader
		// knows whether a second int follows.
		if (count == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(count!!)
		}
		writeString(next)
		writeString(previous)
		if (results == null) {
			writeInt(0)
		} else {
			writeInt(1)
			// The size tells the reader how many Results to decode, and an empty list writes 1
			// then 0, so it comes back empty rather than null.
			writeInt(results!!.size)
			results!!.forEach {
				it.writeToParcel(parcel, flags)
			}
		}
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<ProfileListResponse> {
			override fun createFromParcel(parcel: Parcel): ProfileListResponse = with(parcel) {
				// The readInt calls run left to right: the first reads the presence flag, and the
				// second reads the value only when that flag is nonzero.
				val count = if (readInt() == 0) null else readInt()
				val next = readString()
				val previous = readString()
				val results = if (readInt() == 0) null else {
					val size = readInt()
					ArrayList<Result>(size).apply {
						for (index in 0 until size) {
							// Results carry no class tag or length of their own, so each must
							// consume exactly what Result.writeToParcel wrote, or every later
							// field shifts.
							add(Result.CREATOR.createFromParcel(parcel))
						}
					}
				}
				ProfileListResponse(count, next, previous, results)
			}

			override fun newArray(size: Int): Array<ProfileListResponse?> = arrayOfNulls(size)
		}
	}


	data class Result(

			@field:SerializedName("description")
			var description: String? = "",

			@field:SerializedName("hastag")
			var hastag: List<Int?>? = listOf(),

			@field:SerializedName("id")
			var id: Int? = 0,

			@field:SerializedName("image")
			var image: String? = "",

			@field:SerializedName("ratio")
			var ratio: String? = "",

			@field:SerializedName("share_count")
			var shareCount: Int? = 0,

			@field:SerializedName("type")
			var type: String? = "",

			@field:SerializedName("updated_at")
			var updatedAt: String? = "",

			@field:SerializedName("user")
			var user: Int? = 0
	):Parcelable {

		override fun describeContents() = 0

		/**
		 * Result uses the same flag scheme, and hastag also flags each element, so a list [3,
		 * null] writes 1, 2, 1, 3, 0.
		 */
		override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
			writeString(description)
			if (hastag == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(hastag!!.size)
				hastag!!.forEach {
					if (it==null){
						writeInt(0)
					}else{
						writeInt(1)
						writeInt(it)
					}
				}
			}
			if (id==null){
				writeInt(0)
			}else{
				writeInt(1)
				writeInt(id!!)
			}

			writeString(image)
			writeString(ratio)
			if (shareCount==null){
				writeInt(0)
			}else{
				writeInt(1)
				writeInt(shareCount!!)
			}
			writeString(type)
			writeString(updatedAt)
			if (user==null){
				writeInt(0)
			}else{
				writeInt(1)
				writeInt(user!!)
			}
		}

		companion object {
			@JvmField
			val CREATOR = object : Parcelable.Creator<Result> {
				override fun createFromParcel(parcel: Parcel): Result = with(parcel) {
					// This read order must mirror writeToParcel field for field.
					val description = readString()
					val hastag = if (readInt() == 0) null else {
						val size = readInt()
						ArrayList<Int?>(size).apply {
							for (index in 0 until size) {
								add(if (readInt() == 0) null else readInt())
							}
						}
					}
					val id = if (readInt() == 0) null else readInt()
					val image = readString()
					val ratio = readString()
					val shareCount = if (readInt() == 0) null else readInt()
					val type = readString()
					val updatedAt = readString()
					val user = if (readInt() == 0) null else readInt()
					Result(description, hastag, id, image, ratio, shareCount, type, updatedAt, user)
				}

				override fun newArray(size: Int): Array<Result?> = arrayOfNulls(size)
			}
		}


	}
}
