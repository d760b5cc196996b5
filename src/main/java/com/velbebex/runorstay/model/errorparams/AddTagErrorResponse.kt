/*
 * Holds a Gson-parsed error body with a list of tag messages and one general detail message, and
 * implements Parcelable by hand.
 */
package com.velbebex.runorstay.model.errorparams

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AddTagErrorResponse(
    @SerializedName("tag")
    var tag: ArrayList<String>? = null,
    @SerializedName("detail")
    var detail: String? = null,
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order, string list then string, must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(tag)
        dest.writeString(detail)
    }

    companion object CREATOR : Parcelable.Creator<AddTagErrorResponse> {
        override fun createFromParcel(parcel: Parcel): AddTagErrorResponse {
            // Reads the fields back in the order writeToParcel wrote them. A null tag list comes
            // back as null.
            return AddTagErrorResponse(parcel.createStringArrayList(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AddTagErrorResponse?> {
            return arrayOfNulls(size)
        }
    }
}
