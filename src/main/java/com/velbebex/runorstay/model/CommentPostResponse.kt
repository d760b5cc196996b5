package com.velbebex.runorstay.model

import com.google.gson.annotations.SerializedName

/**
 * The comment created by v1/post_comment/{id}/. Callers only log it, so these fields serve
 * toString.
 */
data class CommentPostResponse(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("comment") var comment: String? = null
)
