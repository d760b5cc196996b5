/*
 * Stand-in for Google Play Billing (no registry serves it): receives the purchases the user owns
 * (always none here).
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
