/*
 * Models a titled group of safety tips, each a TipsDetail with a subtitle and a description, and
 * makes both levels Parcelable. The outer writeToParcel writes the title, then a presence flag, a
 * count and each TipsDetail in turn. The Parcel constructor reads them back in the same order
 * through TipsDetail.CREATOR. Both classes must keep their write and read order in step.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable

class DatingSafetyData(
    var title: String? = null,
    var detail: ArrayList<TipsDetail>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // presence flag, then size, then the entries
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<TipsDetail>(size).apply { repeat(size) { add(TipsDetail.CREATOR.createFromParcel(parcel)) } }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        val detail = detail
        if (detail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(detail.size)
            for (item in detail) {
                // Items are written inline, with no per-item null marker. For two tips the stream
                // is title, 1, 2, then two string pairs.
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DatingSafetyData> {
        override fun createFromParcel(parcel: Parcel): DatingSafetyData {
            return DatingSafetyData(parcel)
        }

        override fun newArray(size: Int): Array<DatingSafetyData?> {
            return arrayOfNulls(size)
        }
    }

    class TipsDetail(
        var subtitle: String? = null,
        var description: String? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(subtitle)
            parcel.writeString(description)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TipsDetail> {
            override fun createFromParcel(parcel: Parcel): TipsDetail {
                return TipsDetail(parcel)
            }

            override fun newArray(size: Int): Array<TipsDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
