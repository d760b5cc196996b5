/*
 * Carries a contact message's text, sender name, email and subject, which Gson writes under the
 * keys shown. As a Parcelable it can be passed between Android components, with each field stored
 * as one parcel string.
 */
package com.velbebex.runorstay.model.params

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so equality is by identity and there is no copy.
 */
class ContactUsParam(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("name")
    var userName: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("subject")
    var subject: String? = null
) : Parcelable {
    /**
     * The four strings are read in the same order writeToParcel writes them: message, userName,
     * email, subject. Changing the order on only one side would swap field values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(userName)
        parcel.writeString(email)
        parcel.writeString(subject)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactUsParam> {
        override fun createFromParcel(parcel: Parcel): ContactUsParam {
            return ContactUsParam(parcel)
        }

        override fun newArray(size: Int): Array<ContactUsParam?> {
            return arrayOfNulls(size)
        }
    }
}
