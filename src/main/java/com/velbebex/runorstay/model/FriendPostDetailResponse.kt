package com.velbebex.runorstay.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One page of a user's posts from v1/user_post/{id}/, filtered by type ("" all, "I", "V", "D").
 * A post (Result) is passed between screens under the "data" extra, so it and everything it holds
 * are Parcelable.
 */
data class FriendPostDetailResponse(
    @SerializedName("count") var count: Int? = null,
    @SerializedName("next") var next: String? = null,
    @SerializedName("results") var results: ArrayList<Result>? = null
) {

    /**
     * A single post, with the same JSON keys as HomePageResponse.Result.
     */
    @Parcelize
    data class Result(
        @SerializedName("comment_count") var commentCount: Int? = null,
        @SerializedName("create_at") var createAt: String? = null,
        @SerializedName("date_assurance_card") var dateAssuranceCard: String? = null,
        @SerializedName("description") var description: String? = null,
        @SerializedName("hastag") var hastag: ArrayList<Hastag>? = null,
        @SerializedName("id") var id: Int? = null,
        @SerializedName("image") var image: String? = null,
        @SerializedName("is_like") var isLike: Boolean? = null,
        @SerializedName("like_count") var likeCount: Int? = null,
        @SerializedName("liker") var liker: ArrayList<Liker>? = null,
        @SerializedName("type") var type: String? = null,
        @SerializedName("user") var user: User? = null,
        @SerializedName("video") var video: String? = null
    ) : Parcelable {

        /**
         * A hashtag on the post. title is not nullable because FriendProfileLikeActivity joins the
         * titles with joinToString, whose transform must return a CharSequence.
         */
        @Parcelize
        data class Hastag(
            @SerializedName("title") var title: String = ""
        ) : Parcelable

        /**
         * One user who liked the post. It is a data class, so a Liker built for the current user
         * compares equal to the server's entry when all user fields match.
         */
        @Parcelize
        data class Liker(
            @SerializedName("user") var user: User? = null
        ) : Parcelable {

            /**
             * The liking user.
             */
            @Parcelize
            data class User(
                @SerializedName("email") var email: String? = null,
                @SerializedName("id") var id: Int? = null,
                @SerializedName("image") var image: String? = null,
                @SerializedName("name") var name: String? = null
            ) : Parcelable
        }

        /**
         * The post's author.
         */
        @Parcelize
        data class User(
            @SerializedName("image") var image: String? = null,
            @SerializedName("name") var name: String? = null
        ) : Parcelable
    }
}
