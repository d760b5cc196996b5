/*
 * Holds a paged list of blocked users whose JSON keys Gson maps through SerializedName, and
 * flattens that list to and from an Android Parcel. createFromParcel must read fields in exactly
 * the order writeToParcel wrote them. Each nullable Int and the results list is preceded by a 1/0
 * presence flag, and each list element gets its own flag before its Result body. Result encodes
 * itself the same way.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BlockUserResponse(
    @SerializedName("count")
    var count: Int? = 0,
    @SerializedName("next")
    var next: String? = null,
    @SerializedName("previous")
    var previous: String? = null,
    @SerializedName("results")
    var results: List<Result?>? = emptyList()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag lets a null count write only 0 and no value; the reader checks this flag before
        // deciding whether to read a number.
        dest.writeInt(count?.let { 1 } ?: 0)
        count?.let { dest.writeInt(it) }
        dest.writeString(next)
        dest.writeString(previous)
        // Layout is flag, size, then a flag and the fields for each item; for example, two items
        // with the second null write 1, 2, 1, the item's fields, then 0.
        dest.writeInt(results?.let { 1 } ?: 0)
        results?.let {
            dest.writeInt(it.size)
            it.forEach { result ->
                dest.writeInt(result?.let { 1 } ?: 0)
                result?.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlockUserResponse> = object : Parcelable.Creator<BlockUserResponse> {
            override fun createFromParcel(parcel: Parcel): BlockUserResponse {
                return BlockUserResponse(
                    if (parcel.readInt() == 0) null else parcel.readInt() ,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // A size of 0 yields an empty list, which stays distinct from the null
                        // produced when the list flag is 0.
                        val resultsSize = parcel.readInt()
                        val tempResults = ArrayList<Result?>(resultsSize)
                        for (i in 0 until resultsSize) {
                            // Check if the boolean value in the parcel is non-zero to determine if the Result object is present
                            val isResultPresent = parcel.readInt() != 0
                            // Result.CREATOR consumes exactly the fields Result.writeToParcel
                            // wrote, which keeps the stream aligned for the next element's flag.
                            tempResults.add(if (isResultPresent) Result.CREATOR.createFromParcel(parcel) else null)
                        }
                        tempResults
                    } else null
                )
            }

            override fun newArray(size: Int): Array<BlockUserResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each entry follows the outer encoding: block and id carry presence flags, while the strings
     * are written directly because Parcel strings can hold null.
     */
    data class Result(
        @SerializedName("block")
        var block: Int? = 0,
        @SerializedName("block_at")
        var blockAt: String? = "",
        @SerializedName("id")
        var id: Int? = 0,
        @SerializedName("image")
        var image: String? = "",
        @SerializedName("name")
        var name: String? = ""
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Order is block flag and value, blockAt, id flag and value, image, name;
            // createFromParcel below must read in this same order.
            dest.writeInt(block?.let { 1 } ?: 0)
            block?.let { dest.writeInt(it) }
            dest.writeString(blockAt)
            dest.writeInt(id?.let { 1 } ?: 0)
            id?.let { dest.writeInt(it) }
            dest.writeString(image)
            dest.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Result> = object : Parcelable.Creator<Result> {
                override fun createFromParcel(parcel: Parcel): Result {
                    return Result(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Result?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
