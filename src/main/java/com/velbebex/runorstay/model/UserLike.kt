package com.velbebex.runorstay.model

/**
 * One row of the sample "who liked" list: user image URL, name, text and time.
 */
class UserLike(
    var userImage: String = "",
    var userName: String = "",
    var likeText: String = "",
    var time: String = ""
)
