/*
 * Error body mapped by Gson, where a missing "is_friend" key leaves isFriend false.
 */
package com.velbebex.runorstay.model.errorparams

import com.google.gson.annotations.SerializedName

class FriendRequestAcceptErrorResponse(
    @SerializedName("is_friend")
    var isFriend: Boolean = false,

    @SerializedName("detail")
    var detail: String? = null,
)
