/*
 * Wraps one tag string and writes it to an Android Parcel as a single string field.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable

class AddTag(var tag: String = "") : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(tag)
  }

  class Creator : Parcelable.Creator<AddTag> {
    /**
     * The !! makes a null string read from the parcel throw a NullPointerException instead of
     * building an AddTag.
     */
    override fun createFromParcel(source: Parcel): AddTag = AddTag(
        source.readString()!!
    )

    override fun newArray(size: Int): Array<AddTag?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AddTag> = Creator()
  }
}
