package com.velbebex.runorstay.model

/**
 * One message row of the local UserChattingActivity screen: the text and the sender's picture
 * URL. Both default to "", so the screen holds an empty one until the first send fills it.
 */
class SendMessage(
    var message: String = "",
    var userImage: String = ""
)
