/*
 * Stand-in for Google Play Billing (no registry serves it): the older per-SKU product details,
 * read from Play's SKU JSON as in the real library. The stand-in BillingClient never returns any.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    private final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        json = new JSONObject(jsonSkuDetails);
    }

    public String getSku() {
        return json.optString("productId");
    }
}
