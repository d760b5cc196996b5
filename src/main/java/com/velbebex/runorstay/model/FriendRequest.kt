package com.velbebex.runorstay.model

/**
 * One sample friend request row built locally by ListUtils.getFriendRequest: picture URL, name
 * and the common-friends text (for example "8 Common Friends"). Not read from the server.
 */
class FriendRequest(
    var image: String = "",
    var name: String = "",
    var commonFriend: String = ""
)
