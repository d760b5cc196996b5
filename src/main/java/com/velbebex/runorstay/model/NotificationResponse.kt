package com.velbebex.runorstay.model

import com.google.gson.annotations.SerializedName

/**
 * One page of GET /auth/notification/ (and of its next links). Absent keys stay null.
 */
data class NotificationResponse(
    @SerializedName("count")
    var count: Int? = null,
    @SerializedName("next")
    var next: String? = null,
    @SerializedName("results")
    var results: ArrayList<Result>? = null
) {

    /**
     * One notification. type picks what a tap opens: 1 stay requests, 2 and 6 the profile of
     * user, 3 and 4 the post. createdAt is the server time text given to
     * DateUtils.covertTimeToText.
     */
    data class Result(
        @SerializedName("image")
        var image: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("created_at")
        var createdAt: String? = null,
        @SerializedName("type")
        var type: Int? = null,
        @SerializedName("user")
        var user: Int? = null,
        @SerializedName("post")
        var post: Post? = null
    ) {

        /**
         * The post a notification is about; its preview is image, else video, else
         * dateAssuranceCard.
         */
        data class Post(
            @SerializedName("id")
            var id: Int? = null,
            @SerializedName("image")
            var image: String? = null,
            @SerializedName("video")
            var video: String? = null,
            @SerializedName("date_assurance_card")
            var dateAssuranceCard: String? = null
        )
    }
}
