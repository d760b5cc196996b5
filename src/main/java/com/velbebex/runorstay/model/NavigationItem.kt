/*
 * Parcels a navigation entry made of an image int and a name string. The creator rebuilds it by
 * reading fields in write order.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable

class NavigationItem(
    var image: Int = 0,
    var itemName: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order is int then string; the constructor arguments in createFromParcel evaluate left to
        // right to match.
        parcel.writeInt(image)
        parcel.writeString(itemName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NavigationItem> {
        override fun createFromParcel(parcel: Parcel): NavigationItem {
            return NavigationItem(
                parcel.readInt(),
                requireNotNull(parcel.readString())
            )
        }

        override fun newArray(size: Int): Array<NavigationItem?> {
            return arrayOfNulls(size)
        }
    }
}
