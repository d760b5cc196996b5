/*
 * Holds a paged response whose fields Gson fills from the keys count, next, previous and results.
 * It can also be passed through a Parcel. count and results each carry a leading 0/1 presence
 * flag, and next and previous rely on writeString accepting null. createFromParcel must read the
 * values in the same sequence that writeToParcel writes them.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NotSoPerfectResponse(
    @SerializedName("count") var count: Int? = null,
    @SerializedName("next") var next: String? = null,
    @SerializedName("previous") var previous: String? = null,
    @SerializedName("results") var results: ArrayList<CommonNotSoPerfect>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag
        val countValue = count
        // Example: a count of 5 writes 1 then 5, and a null count writes only 0.
        if (countValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countValue)
        }
        parcel.writeString(next)
        parcel.writeString(previous)
        val resultsValue = results
        if (resultsValue == null) {
            parcel.writeInt(0)
            // Returning early is only correct because results is the last field; anything appended
            // after it would go unwritten when results is null.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(resultsValue.size)
        for (perfect in resultsValue) {
            perfect.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object  CREATOR : Parcelable.Creator<NotSoPerfectResponse> {
        override fun createFromParcel(parcel: Parcel): NotSoPerfectResponse {
            // The flag is read first, and the value is read only when the flag is nonzero, which
            // mirrors the one or two ints written above.
            val count = if (parcel.readInt() == 0) null else parcel.readInt()
            val next = parcel.readString()
            val previous = parcel.readString()
            var results: ArrayList<CommonNotSoPerfect>? = null
            // A flag of 0 leaves results null. An empty list is different: it was written as 1
            // then size 0, so it comes back as an empty ArrayList.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<CommonNotSoPerfect>(size)
                for (i in 0 until size) {
                    list.add(CommonNotSoPerfect.createFromParcel(parcel))
                }
                results = list
            }
            return NotSoPerfectResponse(count, next, previous, results)
        }

        override fun newArray(size: Int): Array<NotSoPerfectResponse?> {
            return arrayOfNulls(size)
        }
    }
}
