/*
 * Holds contact-form validation errors keyed by JSON field name; "name" maps to userName. It is
 * parcelled as four string lists followed by the detail string, and CREATOR must read them in the
 * same order.
 */
package com.velbebex.runorstay.model.errorparams

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ContactUsErrorResponse(
    @SerializedName("message")
    var message: ArrayList<String>,
    @SerializedName("name")
    var userName: ArrayList<String>,
    @SerializedName("email")
    var email: ArrayList<String>,
    @SerializedName("subject")
    var subject: ArrayList<String>,
    @SerializedName("detail")
    var detail: String
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ContactUsErrorResponse> =
        object : Parcelable.Creator<ContactUsErrorResponse> {
          // Order is message, name, email, subject, detail, matching writeToParcel; !! throws on a
          // null entry.
          override fun createFromParcel(parcel: Parcel) = ContactUsErrorResponse(
              parcel.createStringArrayList()!!,
              parcel.createStringArrayList()!!,
              parcel.createStringArrayList()!!,
              parcel.createStringArrayList()!!,
              parcel.readString()!!
          )

          override fun newArray(size: Int) = arrayOfNulls<ContactUsErrorResponse?>(size)

        }
  }

  override fun describeContents() = 0

  /**
   * Any reordering here must be mirrored in createFromParcel.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeStringList(message)
    parcel.writeStringList(userName)
    parcel.writeStringList(email)
    parcel.writeStringList(subject)
    parcel.writeString(detail)
  }

}
