/*
 * Stand-in for Google Play Billing (no registry serves it): told the outcome of a consume call.
 */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
