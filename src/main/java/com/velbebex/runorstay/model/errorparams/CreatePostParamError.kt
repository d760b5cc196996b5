/*
 * Holds optional per-field errors for post creation. Every field, including detail, is a nullable
 * string list that defaults to null. It is parcelled as six lists in declaration order.
 */
package com.velbebex.runorstay.model.errorparams

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CreatePostParamError(
    @SerializedName("date_assurance_card")
    var dateAssuranceCard: ArrayList<String>? = null,
    @SerializedName("description")
    var description: ArrayList<String>? = null,
    @SerializedName("image")
    var image: ArrayList<String>? = null,
    @SerializedName("type")
    var type: ArrayList<String>? = null,
    @SerializedName("video")
    var video: ArrayList<String>? = null,
    @SerializedName("detail")
    var detail: ArrayList<String>? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreatePostParamError> = object : Parcelable.Creator<CreatePostParamError> {
            override fun createFromParcel(parcel: Parcel): CreatePostParamError {
                // No !! is used here, so a list written as null is read back as null. For example,
                // an error with only image set round-trips with the other five fields null.
                return CreatePostParamError(
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<CreatePostParamError?> {
                return arrayOfNulls<CreatePostParamError>(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeStringList accepts null, which keeps the null-or-list state that createFromParcel
     * restores in the same six slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(dateAssuranceCard)
        parcel.writeStringList(description)
        parcel.writeStringList(image)
        parcel.writeStringList(type)
        parcel.writeStringList(video)
        parcel.writeStringList(detail)
    }

}
