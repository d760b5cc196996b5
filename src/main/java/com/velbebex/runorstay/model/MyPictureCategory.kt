/*
 * Carries a category name and its pictures through an Android Parcel. The name is written first,
 * then the list size, then each picture's own fields in sequence. The creator reads them back in
 * exactly that order.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable

class MyPictureCategory(
    var categoryName: String = "",
    var imageData: ArrayList<Picture>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        // Size-prefixed list, items written back to back without null markers
        parcel.writeInt(imageData.size)
        for (picture in imageData) {
            picture.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyPictureCategory> {
        override fun createFromParcel(parcel: Parcel): MyPictureCategory {
            // The name is always written from a non-null property, so requireNotNull throws
            // IllegalArgumentException only if the read position has gone out of step.
            val categoryName = requireNotNull(parcel.readString())
            val size = parcel.readInt()
            val imageData = ArrayList<Picture>(size)
            for (i in 0 until size) {
                // Items are read directly with Picture's creator because writeToParcel wrote them
                // inline, without class names or null markers.
                imageData.add(Picture.CREATOR.createFromParcel(parcel))
            }
            return MyPictureCategory(categoryName, imageData)
        }

        override fun newArray(size: Int): Array<MyPictureCategory?> {
            return arrayOfNulls(size)
        }
    }
}
