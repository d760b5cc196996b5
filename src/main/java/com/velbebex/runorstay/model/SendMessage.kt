package com.velbebex.runorstay.model

/**
 * One message row of the local UserChattingActivity screen: the text and the sender's picture
 * URL. The picture defaults to "" because MessageAdapter.additems builds it from the text only.
 */
class SendMessage(
    var message: String = "",
    var userImage: String = ""
)
