/*
 * Holds an Int and three strings and makes them Parcelable. writeToParcel writes the Int, then the
 * three strings in order. The Parcel constructor, which Android finds through the static CREATOR,
 * reads them back in that order.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable

class DateDough(
   var dollarImage: Int = 0,
   var coinAmount: String = "",
   var dateDoughText: String = "",
   var dollarPrice: String = ""
) : Parcelable {

   constructor(parcel: Parcel) : this(
      parcel.readInt(),
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!
   ) {
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(dollarImage)
      parcel.writeString(coinAmount)
      parcel.writeString(dateDoughText)
      parcel.writeString(dollarPrice)
   }

   override fun describeContents(): Int = 0

   companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<DateDough> {
         override fun createFromParcel(parcel: Parcel): DateDough {
            return DateDough(parcel)
         }

         override fun newArray(size: Int): Array<DateDough?> {
            return arrayOfNulls(size)
         }
      }
   }

}
