package com.velbebex.runorstay.model

import com.google.gson.annotations.SerializedName

/**
 * Reply to the forgot-password and reset-password requests; message is shown to the user.
 */
data class SendEmailResponse(
    @SerializedName("message")
    var message: String? = null
)
