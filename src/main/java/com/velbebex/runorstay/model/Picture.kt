package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One picture; image is a drawable resource id.
 */
class Picture(
    var image: Int = 0
) : Parcelable {

    /**
     * Written inline by MyPictureCategory, which reads it back through CREATOR.createFromParcel,
     * so this writes exactly one int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Picture> {
        override fun createFromParcel(parcel: Parcel): Picture {
            return Picture(parcel.readInt())
        }

        override fun newArray(size: Int): Array<Picture?> {
            return arrayOfNulls(size)
        }
    }
}
