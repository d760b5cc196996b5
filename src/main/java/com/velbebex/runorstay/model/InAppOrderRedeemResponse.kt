/*
 * Gson fills this reply to redeeming an in-app order with an order id, a purchase token and a
 * message, each nullable.
 */
package com.velbebex.runorstay.model

import com.google.gson.annotations.SerializedName

class InAppOrderRedeemResponse {
    @SerializedName("order_id")
    var orderId: String? = null

    @SerializedName("purchaseToken")
    var purchaseToken: String? = null

    @SerializedName("message")
    var message: String? = null
}
