package com.velbebex.runorstay.model

import com.android.billingclient.api.ProductDetails
import com.google.gson.annotations.SerializedName

/**
 * Membership plans from GET /api/coin/plan_detail/. A missing results key leaves results null.
 */
data class PlanBean(
    @SerializedName("results")
    var results: ArrayList<Result>? = null
) {

    /**
     * One plan. plan == 0 marks the free plan; subscribe is the billing period ("month") or, for
     * the free plan, the label shown in place of a price.
     */
    data class Result(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("color")
        var color: String? = null,
        @SerializedName("price")
        var price: Double? = null,
        @SerializedName("plan")
        var plan: Int? = null,
        @SerializedName("subscribe")
        var subscribe: String? = null,
        @SerializedName("subscription_id")
        var subscriptionId: String? = null
    ) {
        /**
         * Play details matched by subscriptionId on the device. Transient, so Gson neither reads
         * nor writes it.
         */
        @Transient
        var productDetails: ProductDetails? = null
    }
}
