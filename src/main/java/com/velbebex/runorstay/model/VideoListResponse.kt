package com.velbebex.runorstay.model

import com.google.gson.annotations.SerializedName

/**
 * One page of the current user's videos from /v1/myinfo/video/list/.
 */
data class VideoListResponse(
    @SerializedName("count") var count: Int? = null,
    @SerializedName("next") var next: String? = null,
    @SerializedName("results") var results: ArrayList<Result>? = null
) {

    /**
     * One video post. video is non-null because MyVideoAdapter hands it to a listener that takes
     * a non-null String; a missing key leaves it "".
     */
    data class Result(
        @SerializedName("comment_count") var commentCount: Int? = null,
        @SerializedName("description") var description: String? = null,
        @SerializedName("duration") var duration: String? = null,
        @SerializedName("like_count") var likeCount: Int? = null,
        @SerializedName("video") var video: String = "",
        @SerializedName("viewer_count") var viewerCount: Int? = null
    )
}
