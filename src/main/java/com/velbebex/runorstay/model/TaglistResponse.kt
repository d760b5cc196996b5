package com.velbebex.runorstay.model

import com.google.gson.annotations.SerializedName

/**
 * The list of hashtags a post can be tagged with, from auth/admin/has_tag/. results is non-null
 * because callers pass it straight to adapters that take a non-null list.
 */
data class TaglistResponse(
    @SerializedName("results") var results: ArrayList<Result> = ArrayList()
) {

    /**
     * One hashtag. The id is what the create-post calls send under "hastag".
     */
    data class Result(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("title") var title: String? = null
    )
}
