/*
 * Holds a report record that Gson maps from JSON, and lets it travel between Android components as
 * a Parcelable. The secondary constructor reads values back in exactly the order that
 * writeToParcel writes them. Adding or reordering a field therefore means changing both together.
 * CREATOR is the hook Android uses to rebuild instances.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReportResponse(

    @SerializedName("about_more")
    var aboutMore: String? = null,

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("report_at")
    var reportAt: String? = null,

    @SerializedName("reportTo")
    var reportTo: Int? = null,

    @SerializedName("comment")
    var comment: Int? = null,

    @SerializedName("type")
    var type: String? = null

) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aboutMore)
        // Copying the value into a local lets the compiler smart-cast it to Int, which it cannot
        // do for the var property. When id is 5 this writes 1 and then 5; when id is null it
        // writes only 0.
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(reportAt)
        val reportTo = reportTo
        if (reportTo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reportTo)
        }
        val comment = comment
        if (comment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(comment)
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks this object up by the name CREATOR, so the name must stay as it is.
     */
    companion object CREATOR : Parcelable.Creator<ReportResponse> {
        override fun createFromParcel(parcel: Parcel): ReportResponse {
            return ReportResponse(parcel)
        }

        override fun newArray(size: Int): Array<ReportResponse?> {
            return arrayOfNulls(size)
        }
    }

}
