package com.velbebex.runorstay.model

import com.android.billingclient.api.ProductDetails
import com.google.gson.annotations.SerializedName

/**
 * Shop items from GET /api/coin/influencer/post/. A missing results key leaves results null.
 */
data class ShopItemResponse(
    @SerializedName("results")
    var results: ArrayList<Result>? = null
) {

    /**
     * One digital shop item. productId is the Play in-app product id ("influencer_posts",
     * "single_life_handbook").
     */
    data class Result(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("product_id")
        var productId: String? = null,
        @SerializedName("is_purchased")
        var purchased: Boolean? = null
    ) {
        /**
         * Play details matched by productId on the device. Transient, so Gson neither reads nor
         * writes it.
         */
        @Transient
        var productDetails: ProductDetails? = null

        /**
         * True only when the server says this user already bought the item; null counts as not
         * bought.
         */
        fun isPurchased(): Boolean = purchased == true
    }
}
