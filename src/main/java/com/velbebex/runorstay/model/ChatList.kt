package com.velbebex.runorstay.model

/**
 * One sample chat row built locally by ListUtils.getChatList and shown by ChatListAdapter:
 * picture URL, name, last message, unread badge text (a String such as "3") and time text.
 */
class ChatList(
    var userImage: String = "",
    var userName: String = "",
    var chat: String = "",
    var notification: String = "",
    var time: String = ""
)
