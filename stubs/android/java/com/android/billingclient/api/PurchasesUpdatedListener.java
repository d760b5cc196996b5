/*
 * Stand-in for Google Play Billing (no registry serves it): told the outcome of a purchase flow. The
 * stand-in client never passes it a purchase.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
