package com.velbebex.runorstay.model

import com.google.gson.annotations.SerializedName

/**
 * Body of POST v1/friends_request/: the user id the friend (stay) request goes to, sent as
 * {"friend": id} like the "friend" key of FriendRequestSendResponse.
 */
data class FriendParams(
    @SerializedName("friend")
    var friend: Int? = null
)
