/*
 * Gson turns a JSON array of safety tips into this ArrayList subclass, and each item holds
 * nullable description, id, sub_title and title fields that stay null when a key is missing.
 * Parcelize lets items be passed in Bundles.
 */
package com.velbebex.runorstay.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

class DatingSafetyTipsResponse : ArrayList<DatingSafetyTipsResponse.DatingSafetyTipsResponseItem>(){

    @Parcelize
    data class DatingSafetyTipsResponseItem(
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("sub_title")
        var subTitle: String? = null,
        @SerializedName("title")
        var title: String? = null
    ): Parcelable
}
