package com.velbebex.runorstay.model

import com.google.gson.annotations.SerializedName

/**
 * Reply to auth/otp_verification/; message is shown to the user.
 */
data class OtpVerifyResponse(
    @SerializedName("message")
    var message: String? = null
)
