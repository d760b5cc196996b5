/*
 * Holds the per-field error messages from a profile-completion response, filled by Gson through
 * the SerializedName keys and passed between Android components as a Parcelable. writeToParcel
 * writes six string lists and then the detail string, and CREATOR reads them back in that same
 * order, so the two must be changed together.
 */
package com.velbebex.runorstay.model.errorparams

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CompleteProfileErrorResponse(
    @SerializedName("about_me")
    val aboutMe: ArrayList<String>,
    @SerializedName("id")
    val id: ArrayList<String>,
    @SerializedName("image")
    val image: ArrayList<String>,
    @SerializedName("looking_for")
    val lookingFor: ArrayList<String>,
    @SerializedName("not_so_perfect")
    val notSoPerfect: ArrayList<String>,
    @SerializedName("username")
    val username: ArrayList<String>,
    @SerializedName("detail")
    val detail: String
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CompleteProfileErrorResponse> =
        object : Parcelable.Creator<CompleteProfileErrorResponse> {
          // Arguments are read positionally in writeToParcel's order. Each !! throws if that slot
          // holds a null list or string.
          override fun createFromParcel(parcel: Parcel) = CompleteProfileErrorResponse(
              parcel.createStringArrayList()!!,
              parcel.createStringArrayList()!!,
              parcel.createStringArrayList()!!,
              parcel.createStringArrayList()!!,
              parcel.createStringArrayList()!!,
              parcel.createStringArrayList()!!,
              parcel.readString()!!
          )

          override fun newArray(size: Int) = arrayOfNulls<CompleteProfileErrorResponse?>(size)
        }
  }

  /**
   * Zero means no file descriptors are in the flattened contents.
   */
  override fun describeContents() = 0

  /**
   * Field order here is the wire format that createFromParcel depends on.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeStringList(aboutMe)
      writeStringList(id)
      writeStringList(image)
      writeStringList(lookingFor)
      writeStringList(notSoPerfect)
      writeStringList(username)
      writeString(detail)
    }
  }


}
