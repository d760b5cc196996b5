package com.velbebex.runorstay.model

/**
 * One sample friend row built locally by ListUtils.getMyFriendList: picture URL, name and
 * username. Not read from the server.
 */
class MyFriendList(
    var image: String = "",
    var name: String = "",
    var username: String = ""
)
