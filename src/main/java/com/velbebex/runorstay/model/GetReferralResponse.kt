/*
 * Parcelable reply for a referral lookup, holding a success flag and a user string that are both
 * nullable.
 */
package com.velbebex.runorstay.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetReferralResponse(
        @SerializedName("success"     ) var success     : Boolean? = null,
        @SerializedName("user"        ) var user        : String?  = null
): Parcelable
