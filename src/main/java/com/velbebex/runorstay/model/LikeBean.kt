package com.velbebex.runorstay.model

import com.google.gson.annotations.SerializedName

/**
 * Reply to v1/post_like/{id}/; islike is the post's like state after the toggle.
 */
data class LikeBean(
    @SerializedName("islike")
    var islike: Boolean? = null
)
