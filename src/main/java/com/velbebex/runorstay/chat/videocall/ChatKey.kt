package com.velbebex.runorstay.chat.videocall

object ChatKey {

    const val USERS = "user"
    const val CONVERSATION = "conversation"
    const val CHAT = "chat"

    const val TAG_TIME_STAMP = "timeStamp"

    @JvmStatic
    fun getId(user: Int): String {
        // getIDFromFire reverses this: 42 gives "fire_42", which reads back as 42.
        return "fire_$user"
    }

    // Reads the number after the last "_"; 0 when it is not a valid integer.
    @JvmStatic
    fun getIDFromFire(fire_id: String): Int {
        // With no "_", lastIndexOf is -1, so the whole string is parsed.
        val sub = fire_id.substring(fire_id.lastIndexOf("_") + 1)
        return try {
            Integer.parseInt(sub)
        } catch (e: NumberFormatException) {
            0
        }

    }
}
