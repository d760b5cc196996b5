package com.velbebex.runorstay.model

import com.google.gson.annotations.SerializedName

/**
 * Server order created by POST /api/coin/subscription/in_app/. Its id is sent to Play as the
 * obfuscated profile id and later used to update the subscription token.
 */
data class PlanPurchasedBean(
    @SerializedName("id")
    var id: Int? = null
)
