/*
 * Holds a JSON body that Gson maps through the serialized names, with three string lists and a
 * detail string. It is also passed between Android components as a Parcel: writeToParcel writes
 * the fields and the CREATOR companion rebuilds them.
 */
package com.velbebex.runorstay.model.errorparams

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReportErrorParam(
        @SerializedName("about_more")
        var aboutMore: ArrayList<String>? = null,
        @SerializedName("reportTo")
        var reportTo: ArrayList<String>? = null,
        @SerializedName("type")
        var type: ArrayList<String>? = null,
        @SerializedName("detail")
        var detail: String? = null
) : Parcelable {

    /**
     * The write order must match the reads in createFromParcel, or values land in the wrong
     * fields. A null list is written so that createStringArrayList reads it back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(aboutMore)
        parcel.writeStringList(reportTo)
        parcel.writeStringList(type)
        parcel.writeString(detail)
    }

    /**
     * Zero, since no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportErrorParam> {
        override fun createFromParcel(parcel: Parcel): ReportErrorParam {
            return ReportErrorParam(
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ReportErrorParam?> {
            return arrayOfNulls(size)
        }
    }
}
