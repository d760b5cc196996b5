package com.velbebex.runorstay.ui.dateDoughStore

import com.google.gson.annotations.SerializedName

/**
 * Server order created before a Play purchase (store, reward and shop-item orders). Its id is sent
 * to Play as the obfuscated profile id and used later to redeem the purchase.
 */
data class CreateOrderResnpose(
    @SerializedName("id")
    var id: Int? = null
)
