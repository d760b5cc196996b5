package com.velbebex.runorstay.model

/**
 * One row of the sample comment list: user image URL, name, comment text and time.
 */
class UserComment(
    var userImage: String = "",
    var userName: String = "",
    var comment: String = "",
    var time: String = ""
)
