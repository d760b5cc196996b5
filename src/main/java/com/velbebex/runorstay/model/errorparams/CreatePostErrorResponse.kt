/*
 * Carries the subscription error list for post creation, parcelled as one string list. With no
 * SerializedName, Gson matches the JSON key "subscription" by property name.
 */
package com.velbebex.runorstay.model.errorparams

import android.os.Parcel
import android.os.Parcelable

class CreatePostErrorResponse(
    var subscription: ArrayList<String>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreatePostErrorResponse> = object : Parcelable.Creator<CreatePostErrorResponse> {
            override fun createFromParcel(parcel: Parcel): CreatePostErrorResponse {
                // The !! throws if a null list was written, since the property is non-null.
                return CreatePostErrorResponse(parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<CreatePostErrorResponse?> {
                return arrayOfNulls<CreatePostErrorResponse>(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(subscription)
    }

}
