/*
 * Error body mapped by Gson, where "id" holds integers, "title" holds strings and "detail" holds
 * one string.
 */
package com.velbebex.runorstay.model.errorparams

import com.google.gson.annotations.SerializedName

data class NotSoPerfectErrorResponse(
    @SerializedName("id")
    var id: ArrayList<Int>? = null,
    @SerializedName("title")
    var title: ArrayList<String>? = null,
    @SerializedName("detail")
    var detail: String? = null
)
