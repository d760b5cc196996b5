package com.velbebex.runorstay.model

import com.google.gson.annotations.SerializedName

/**
 * One page of GET v1/stay_user_list_detail/?run_or_stay=1|2 (and of its next links): the members
 * the user marked run (1) or stay (2). next and results are val because MemberSearchActivity
 * smart-casts them after its null checks. Absent keys stay null.
 */
data class RunStayListResponse(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("next")
    val next: String? = null,
    @SerializedName("results")
    val results: ArrayList<Result>? = null
) {

    /**
     * One member; user is the user id that opens FriendProfileActivity.
     */
    data class Result(
        @SerializedName("user")
        var user: Int? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("username")
        var username: String? = null,
        @SerializedName("image")
        var image: String? = null
    )
}
