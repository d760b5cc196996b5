/*
 * Describes a post to create: a date field, description, image, type and video, all nullable
 * strings for Gson. As a Parcelable it can travel in intents or bundles, and a round trip works
 * only while the constructor and writeToParcel handle the five strings in the same order.
 */
package com.velbebex.runorstay.model.params

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreatePostParams(
    @SerializedName("date_assurance_card")
    var dateAssuranceCard: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("video")
    var video: String? = null
) : Parcelable {
    /**
     * The reads map by position to dateAssuranceCard, description, image, type and video. A null
     * written with writeString comes back as null from readString.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateAssuranceCard)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(type)
        parcel.writeString(video)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreatePostParams> {
        override fun createFromParcel(parcel: Parcel): CreatePostParams {
            return CreatePostParams(parcel)
        }

        override fun newArray(size: Int): Array<CreatePostParams?> {
            return arrayOfNulls(size)
        }
    }
}
