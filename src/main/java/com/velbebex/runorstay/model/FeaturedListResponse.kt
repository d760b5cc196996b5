package com.velbebex.runorstay.model

import com.google.gson.annotations.SerializedName

/**
 * One page of featured profiles from v1/featured_profile/.
 */
data class FeaturedListResponse(
    @SerializedName("count") var count: Int? = null,
    @SerializedName("next") var next: String? = null,
    @SerializedName("results") var results: ArrayList<Result>? = null
) {

    /**
     * One featured member. user is the member's user id, sent to FriendProfileActivity as
     * "user id".
     */
    data class Result(
        @SerializedName("image") var image: String? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("user") var user: Int? = null,
        @SerializedName("username") var username: String? = null
    )
}
