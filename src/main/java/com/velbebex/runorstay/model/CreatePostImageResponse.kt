package com.velbebex.runorstay.model

import com.google.gson.annotations.SerializedName

/**
 * The post created by an image upload to v1/create_post/. hastag holds the tag ids, as in
 * CreatePostVideoResponse.
 */
data class CreatePostImageResponse(
    @SerializedName("hastag") var hastag: ArrayList<Int>? = null
)
