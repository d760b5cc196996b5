package com.velbebex.runorstay.model

import com.google.gson.annotations.SerializedName

/**
 * Request body for v1/post_comment/{id}/: {"comment": "..."}.
 */
data class CommentParam(
    @SerializedName("comment") var comment: String? = null
)
