/*
 * Maps a paged JSON response through Gson key names: a count, next and previous page values, and a
 * results list of entries. Every field is nullable, so keys absent from the JSON stay null.
 */
package com.velbebex.runorstay.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WhoLikePostResponse(

    @SerializedName("count"    ) var count    : Int?               = null,
    @SerializedName("next"     ) var next     : String?            = null,
    @SerializedName("previous" ) var previous : String?            = null,
    @SerializedName("results"  ) var results  : ArrayList<Result?>? = null

):Parcelable{
    /**
     * One entry of results. It is also Parcelize-generated so the outer list can be parcelled.
     */
    @Parcelize
    data class Result (

        @SerializedName("email" ) var email : String? = null,
        @SerializedName("image" ) var image : String? = null,
        @SerializedName("name"  ) var name  : String? = null,
        @SerializedName("user"  ) var user  : Int?    = null

    ):Parcelable

}
