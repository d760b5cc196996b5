package com.velbebex.runorstay.model

import com.google.gson.annotations.SerializedName

/**
 * Reply to api/coin/referral/; message holds the referral link that is shared.
 */
data class ShareUrlResponse(
    @SerializedName("message")
    var message: String? = null
)
