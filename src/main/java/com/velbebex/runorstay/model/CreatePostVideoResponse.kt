/*
 * Carries a post's video record as Gson maps it from the JSON keys, and lets it travel between
 * Android components as a Parcelable. writeToParcel flattens the fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. Any field
 * added, removed or moved must change both sides together. Nullable Int and Int-list fields carry
 * a 0/1 presence flag, since a Parcel has no null int.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreatePostVideoResponse(
   @SerializedName("create_at")
   var createAt: String? = null,
   @SerializedName("date_assurance_card")
   var dateAssuranceCard: String? = null,
   @SerializedName("description")
   var description: String? = null,
   @SerializedName("id")
   var id: Int? = null,
   @SerializedName("image")
   var image: String? = null,
   @SerializedName("liker")
   var liker: ArrayList<String>? = null,
   @SerializedName("ratio")
   var ratio: String? = null,
   @SerializedName("tag")
   var tag: ArrayList<String>? = null,
   @SerializedName("type")
   var type: String? = null,
   @SerializedName("video")
   var video: String? = null,
   @SerializedName("thumbnail")
   var thumbnail: String? = null,
   @SerializedName("hastag")
   var hastag: ArrayList<Int>? = null,

   ) : Parcelable {
   /**
    * Reads in exactly the order writeToParcel writes, so a mismatch shifts every later read.
    */
   constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      // a leading flag tells whether the id is present
      if (parcel.readInt() == 0) null else parcel.readInt(),
      parcel.readString(),
      parcel.createStringArrayList(),
      parcel.readString(),
      parcel.createStringArrayList(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      // presence flag, then size, then the values
      if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
         ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } }
      }
   ) {
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(createAt)
      parcel.writeString(dateAssuranceCard)
      parcel.writeString(description)
      // The local copy lets the null check smart-cast the mutable property. An id of 5 writes 1
      // then 5, while null writes only 0.
      val id = id
      if (id == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(id)
      }
      parcel.writeString(image)
      // writeStringList marks a null list itself, so createStringArrayList gives null back without
      // an extra flag.
      parcel.writeStringList(liker)
      parcel.writeString(ratio)
      parcel.writeStringList(tag)
      parcel.writeString(type)
      parcel.writeString(video)
      parcel.writeString(thumbnail)
      val hastag = hastag
      if (hastag == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         // For hastag [3, 7] this writes 1, 2, 3, 7.
         parcel.writeInt(hastag.size)
         for (number in hastag) {
            parcel.writeInt(number)
         }
      }
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<CreatePostVideoResponse> {
      override fun createFromParcel(parcel: Parcel): CreatePostVideoResponse {
         return CreatePostVideoResponse(parcel)
      }

      override fun newArray(size: Int): Array<CreatePostVideoResponse?> {
         return arrayOfNulls(size)
      }
   }
}
