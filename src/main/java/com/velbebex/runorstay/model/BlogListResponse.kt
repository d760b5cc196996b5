package com.velbebex.runorstay.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The blog feed. The server returns a bare JSON array, so this is the list itself; Gson fills it
 * through the no-argument constructor and reads the element type from the supertype.
 */
class BlogListResponse : ArrayList<BlogListResponse.BlogListResponseItem>() {

    /**
     * One blog article. It goes to BlogDetailsActivity under the "BLOG_ITEM" extra, so it is
     * Parcelable.
     */
    @Parcelize
    data class BlogListResponseItem(
        @SerializedName("author_name") var authorName: String? = null,
        @SerializedName("image") var image: String? = null,
        @SerializedName("post_content") var postContent: String? = null,
        @SerializedName("post_modified") var postModified: String? = null,
        @SerializedName("title") var title: String? = null
    ) : Parcelable
}
