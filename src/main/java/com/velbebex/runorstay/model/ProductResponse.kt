package com.velbebex.runorstay.model

import com.android.billingclient.api.ProductDetails
import com.google.gson.annotations.SerializedName

/**
 * Date Dough store products from GET /api/coin/product/. A missing results key leaves results
 * null.
 */
data class ProductResponse(
    @SerializedName("results")
    var results: ArrayList<Result>? = null
) {

    /**
     * One coin pack. productId is the Play in-app product id; price is the server's price, shown
     * only when Play details are missing.
     */
    data class Result(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("coin")
        var coin: Int? = null,
        @SerializedName("price")
        var price: String? = null,
        @SerializedName("product_id")
        var productId: String? = null
    ) {
        /**
         * Play details matched by productId on the device. Transient, so Gson neither reads nor
         * writes it.
         */
        @Transient
        var productDetails: ProductDetails? = null
    }
}
