/*
 * Models a paged JSON list of posts that Gson fills through the SerializedName keys. The same
 * object can be written to and rebuilt from an Android Parcel. Each class writes its own fields
 * with writeToParcel, and its CREATOR reads them back in the same order. The top level holds
 * Result items, and each Result holds Liker and Tag items, written inline after a count. Nullable
 * numbers, booleans and lists get an int presence flag before their value. Strings are written
 * directly.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable vars with defaults, so a key missing from the JSON stays null.
 */
data class CreatePostResponse(

	@field:SerializedName("count")
	var count: Int? = null,

	@field:SerializedName("next")
	var next: String? = null,

	@field:SerializedName("previous")
	var previous: String? = null,

	@field:SerializedName("results")
	var results: ArrayList<Result>? = null

): Parcelable{

	/**
	 * The write order here must match CREATOR.createFromParcel exactly. A mismatch shifts every
	 * later read onto the wrong bytes.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Nullable values are preceded by a presence flag (0 = null, 1 = present)
		val count = this.count
		if (count == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(count)
		}
		// Strings get no presence flag because writeString and readString carry null themselves.
		parcel.writeString(next)
		parcel.writeString(previous)
		val results = this.results
		if (results == null) {
			parcel.writeInt(0)
			// This return is safe only while results is the last field. A field added after it
			// would be skipped when results is null.
			return
		}
		parcel.writeInt(1)
		// Items carry no class tag, so the reader must use Result.CREATOR. For two results the
		// parcel holds 1, 2, then both Result payloads back to back.
		parcel.writeInt(results.size)
		for (result in results) {
			result.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * One post entry. Its writeToParcel and CREATOR handle all thirteen fields in declaration
	 * order.
	 */
	data class Result(

		@field:SerializedName("comment_count")
		var commentCount: Int? = null,

		@field:SerializedName("create_at")
		var createAt: String? = null,

		@field:SerializedName("date_assurance_card")
		var dateAssuranceCard: String? = null,

		@field:SerializedName("description")
		var description: String? = null,

		@field:SerializedName("id")
		var id: Int? = null,

		@field:SerializedName("image")
		var image: String? = null,

		@field:SerializedName("is_like")
		var isLike: Boolean? = null,

		@field:SerializedName("like_count")
		var likeCount: Int? = null,

		@field:SerializedName("liker")
		var liker: ArrayList<Liker>? = null,

		@field:SerializedName("ratio")
		var ratio: String? = null,

		@field:SerializedName("tag")
		var tag: ArrayList<Tag>? = null,

		@field:SerializedName("type")
		var type: String? = null,

		@field:SerializedName("video")
		var video: String? = null

	) : Parcelable {
		/**
		 * Tag writes only its title string, so it takes exactly one readString to restore.
		 */
		data class Tag(

			@field:SerializedName("title")
			var title: String? = null

		) : Parcelable {

			override fun writeToParcel(parcel: Parcel, flags: Int) {
				parcel.writeString(title)
			}

			override fun describeContents(): Int {
				return 0
			}

			companion object CREATOR : Parcelable.Creator<Tag> {
				override fun createFromParcel(parcel: Parcel): Tag {
					return Tag(parcel.readString())
				}

				override fun newArray(size: Int): Array<Tag?> {
					return arrayOfNulls(size)
				}
			}
		}

		/**
		 * Liker writes three strings, then user behind a presence flag. Its CREATOR reads them in
		 * that order.
		 */
		data class Liker(

			@field:SerializedName("email")
			var email: String? = null,

			@field:SerializedName("image")
			var image: String? = null,

			@field:SerializedName("name")
			var name: String? = null,

			@field:SerializedName("user")
			var user: Int? = null

		) : Parcelable {

			override fun writeToParcel(parcel: Parcel, flags: Int) {
				parcel.writeString(email)
				parcel.writeString(image)
				parcel.writeString(name)
				val user = this.user
				if (user == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(user)
				}
			}

			override fun describeContents(): Int {
				return 0
			}

			companion object CREATOR : Parcelable.Creator<Liker> {
				override fun createFromParcel(parcel: Parcel): Liker {
					return Liker(
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						if (parcel.readInt() == 0) null else parcel.readInt())
				}

				override fun newArray(size: Int): Array<Liker?> {
					return arrayOfNulls(size)
				}
			}
		}

		/**
		 * Order: commentCount, createAt, dateAssuranceCard, description, id, image, isLike,
		 * likeCount, liker, ratio, tag, type, video. The CREATOR below follows the same sequence.
		 */
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			val commentCount = this.commentCount
			if (commentCount == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(commentCount)
			}
			parcel.writeString(createAt)
			parcel.writeString(dateAssuranceCard)
			parcel.writeString(description)
			val id = this.id
			if (id == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(id)
			}
			parcel.writeString(image)
			val isLike = this.isLike
			if (isLike == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				// A Boolean takes two ints: true gives 1, 1, false gives 1, 0, and null gives just
				// 0.
				parcel.writeInt(if (isLike) 1 else 0)
			}
			val likeCount = this.likeCount
			if (likeCount == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(likeCount)
			}
			val liker = this.liker
			if (liker == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				// Each Liker's own fields follow the size directly. The reader calls Liker.CREATOR
				// once per counted item.
				parcel.writeInt(liker.size)
				for (item in liker) {
					item.writeToParcel(parcel, flags)
				}
			}
			parcel.writeString(ratio)
			val tag = this.tag
			if (tag == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(tag.size)
				for (item in tag) {
					item.writeToParcel(parcel, flags)
				}
			}
			parcel.writeString(type)
			parcel.writeString(video)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<Result> {
			override fun createFromParcel(parcel: Parcel): Result {
				// The first readInt consumes the flag. A second int is read only when the flag is
				// non-zero, keeping the position aligned.
				val commentCount = if (parcel.readInt() == 0) null else parcel.readInt()
				val createAt = parcel.readString()
				val dateAssuranceCard = parcel.readString()
				val description = parcel.readString()
				val id = if (parcel.readInt() == 0) null else parcel.readInt()
				val image = parcel.readString()
				// Any non-zero stored int becomes true, mirroring the 1 or 0 written by
				// writeToParcel.
				val isLike = if (parcel.readInt() == 0) null else parcel.readInt() != 0
				val likeCount = if (parcel.readInt() == 0) null else parcel.readInt()
				var liker: ArrayList<Liker>? = null
				if (parcel.readInt() != 0) {
					val size = parcel.readInt()
					// A size of 0 still produces an empty list rather than null, so empty and
					// missing lists survive the round trip as different values.
					liker = ArrayList(size)
					for (i in 0 until size) {
						liker.add(Liker.CREATOR.createFromParcel(parcel))
					}
				}
				val ratio = parcel.readString()
				var tag: ArrayList<Tag>? = null
				if (parcel.readInt() != 0) {
					val size = parcel.readInt()
					tag = ArrayList(size)
					for (i in 0 until size) {
						tag.add(Tag.CREATOR.createFromParcel(parcel))
					}
				}
				val type = parcel.readString()
				val video = parcel.readString()
				return Result(commentCount, createAt, dateAssuranceCard, description, id, image, isLike, likeCount, liker, ratio, tag, type, video)
			}

			/**
			 * The returned array holds only null slots for the caller to fill.
			 */
			override fun newArray(size: Int): Array<Result?> {
				return arrayOfNulls(size)
			}
		}
	}

	companion object CREATOR : Parcelable.Creator<CreatePostResponse> {
		override fun createFromParcel(parcel: Parcel): CreatePostResponse {
			// Reads count, next, previous, then the results list, matching the write order above.
			val count = if (parcel.readInt() == 0) null else parcel.readInt()
			val next = parcel.readString()
			val previous = parcel.readString()
			var results: ArrayList<Result>? = null
			if (parcel.readInt() != 0) {
				val size = parcel.readInt()
				results = ArrayList(size)
				for (i in 0 until size) {
					results.add(Result.CREATOR.createFromParcel(parcel))
				}
			}
			return CreatePostResponse(count, next, previous, results)
		}

		/**
		 * Like the nested creators, this allocates an all-null array of the requested size.
		 */
		override fun newArray(size: Int): Array<CreatePostResponse?> {
			return arrayOfNulls(size)
		}
	}
}
