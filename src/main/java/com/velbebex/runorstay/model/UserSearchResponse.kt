/*
 * Models a paged user-search reply: a total count, next and previous page strings, and a list of
 * Result entries with names, id, image and username, mapped from JSON keys through Gson's
 * SerializedName. Both the outer class and Result are Parcelable. The outer writer writes its own
 * fields and then delegates each Result to Result.writeToParcel, and CREATOR reads them back in
 * the same order. Nullable Int and list fields use a leading 0/1 marker int so that null survives
 * the round trip, while strings rely on writeString, which carries null itself.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserSearchResponse(
    @SerializedName("count")
    var count: Int? = 0,
    @SerializedName("next")
    var next: String? = null,
    @SerializedName("previous")
    var previous: String? = null,
    @SerializedName("results")
    var results: ArrayList<Result>? = arrayListOf()
) : Parcelable {
    data class Result(
        @SerializedName("f_name")
        var fName: String? = "",
        @SerializedName("id")
        var id: Int? = 0,
        @SerializedName("image")
        var image: String? = "",
        @SerializedName("l_name")
        var lName: String? = "",
        @SerializedName("username")
        var username: String? = ""
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(fName)
            // null marker, then the value when present
            val id = this.id
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(image)
            parcel.writeString(lName)
            parcel.writeString(username)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result {
                // Kotlin evaluates arguments left to right, so the reads happen in write order.
                // The second readInt runs only when the marker is nonzero: bytes 1, 42 give id 42,
                // and a lone 0 gives null.
                return Result(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // null marker, then the value when present
        val count = this.count
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        parcel.writeString(next)
        parcel.writeString(previous)
        val results = this.results
        // results is written last, so returning after the 0 marker leaves nothing unwritten. The
        // reader then skips the size and item reads and leaves results null.
        if (results == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(results.size)
        for (result in results) {
            result.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserSearchResponse> {
        override fun createFromParcel(parcel: Parcel): UserSearchResponse {
            val count = if (parcel.readInt() == 0) null else parcel.readInt()
            val next = parcel.readString()
            val previous = parcel.readString()
            var results: ArrayList<Result>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // A non-null but empty list was written as 1 then 0, so it comes back as an empty
                // list rather than null.
                results = ArrayList(size)
                var i = 0
                while (i != size) {
                    results.add(Result.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return UserSearchResponse(count, next, previous, results)
        }

        override fun newArray(size: Int): Array<UserSearchResponse?> {
            return arrayOfNulls(size)
        }
    }
}
