package com.velbebex.runorstay.model

import com.google.gson.annotations.SerializedName

/**
 * One page of members from v1/search_member/.
 */
data class SearchResultResponse(
    @SerializedName("count") var count: Int? = null,
    @SerializedName("next") var next: String? = null,
    @SerializedName("results") var results: ArrayList<Result>? = null
) {

    /**
     * One member. user is the member's user id, sent to FriendProfileActivity as "user id".
     */
    data class Result(
        @SerializedName("image") var image: String? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("user") var user: Int? = null,
        @SerializedName("username") var username: String? = null
    )
}
