package com.velbebex.runorstay.model

import com.google.gson.annotations.SerializedName

/**
 * One page of hashtag search results from /v1/search/hastag.
 */
data class TagSearchResponse(
    @SerializedName("count") var count: Int? = null,
    @SerializedName("next") var next: String? = null,
    @SerializedName("results") var results: ArrayList<Result>? = null
) {

    /**
     * One matching hashtag.
     */
    data class Result(
        @SerializedName("title") var title: String? = null
    )
}
