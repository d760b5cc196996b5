package com.velbebex.runorstay.model

import com.google.gson.annotations.SerializedName

/**
 * auth/init/ returns a JSON array of InitResponseItem; only the counters below are read.
 */
class InitResponse {

    /**
     * One entry of the auth/init/ array.
     */
    data class InitResponseItem(
        @SerializedName("notification_count")
        var notificationCount: Int? = null,
        @SerializedName("messages_count")
        var messagesCount: Int? = null
    )
}
