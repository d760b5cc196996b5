package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One "not so perfect" tag. checked is local selection state only and has no JSON key.
 */
data class CommonNotSoPerfect(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("title")
    var title: String? = null,
    var checked: Boolean = false
) : Parcelable {
    // Reads in the order writeToParcel writes: id flag (0 = null) and id, title, checked.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    /**
     * Written inline by MyProfileResponse and NotSoPerfectResponse, which read it back through
     * CREATOR.createFromParcel, so the order here must stay as it is.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommonNotSoPerfect> {
        override fun createFromParcel(parcel: Parcel): CommonNotSoPerfect {
            return CommonNotSoPerfect(parcel)
        }

        override fun newArray(size: Int): Array<CommonNotSoPerfect?> {
            return arrayOfNulls(size)
        }
    }
}
