/*
 * Holds a nullable integer tag that Gson fills from the JSON key tag. It is parcelled as a 0/1
 * presence flag, with the value following only when the flag is 1.
 */
package com.velbebex.runorstay.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AddTagPostResponse(@SerializedName("tag") var tag: Int? = null) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeInt(tag.let { if (it == null) 0 else 1 })
    if (tag != null) {
      writeInt(tag!!)
    }
  }

  class Creator : Parcelable.Creator<AddTagPostResponse> {
    /**
     * A 0 flag yields null with no second read, so tag 5 round-trips as 1, 5 and null as a single
     * 0.
     */
    override fun createFromParcel(source: Parcel): AddTagPostResponse = AddTagPostResponse(
        source.readInt().let { if (it == 0) null else source.readInt() }
    )

    override fun newArray(size: Int): Array<AddTagPostResponse?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AddTagPostResponse> = Creator()
  }
}
