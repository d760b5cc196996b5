/*
 * Holds the parsed reply to sending a friend request; every field is nullable and defaults to
 * null.
 */
package com.velbebex.runorstay.model

import com.google.gson.annotations.SerializedName

data class FriendRequestSendResponse(
    @SerializedName("friend")  var friend: Int? = null,
    @SerializedName("id")      var id: Int? = null,
    @SerializedName("user")    var user: User? = null
) {
    /**
     * Reads the nested user object; image accepts any JSON type.
     */
    data class User(
        @SerializedName("image") var image : Any? = null,
        @SerializedName("name")  var name  : String? = null,
        @SerializedName("user")  var user  : Int? = null
    )
}
