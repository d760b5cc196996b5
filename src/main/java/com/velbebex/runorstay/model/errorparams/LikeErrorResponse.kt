/*
 * Error body mapped by Gson, where "islike" and "post_id" hold string lists and "detail" holds one
 * string.
 */
package com.velbebex.runorstay.model.errorparams

import com.google.gson.annotations.SerializedName

data class LikeErrorResponse(
    @SerializedName("islike")
    var islike: ArrayList<String>? = null,

    @SerializedName("post_id")
    var postId: ArrayList<String>? = null,

    @SerializedName("detail")
    var detail: String? = null,

    )
