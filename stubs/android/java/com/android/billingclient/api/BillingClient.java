/*
 * Stand-in for Google Play Billing (no registry serves it): a client that connects, describes the
 * products asked for, and ANSWERS UNPAID. There is no Play Store here, so a purchase flow never
 * yields a purchase: launchBillingFlow reports BILLING_UNAVAILABLE (to the caller and to the
 * PurchasesUpdatedListener, as the real library does when a flow cannot start), the user owns
 * nothing (queryPurchasesAsync lists no purchase), and acknowledging or consuming answers
 * ITEM_NOT_OWNED. Nothing in this class can report a purchase. Callbacks run on the main looper.
 * Play's own side is the field `store`, which nothing here sets: only test code may put a paying
 * store there, and then a flow yields that store's purchase and its tokens can be acknowledged
 * and consumed.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    /** The price text of every one-time product: Play, which knows the real price, is not here. */
    static final String PLACEHOLDER_PRICE = "$0.99";

    private static final String UNPAID = "Play Billing is not available here: no purchase can be made";

    /** Play's side of a purchase, as a test plays it. */
    public interface Store {
        /** The purchase made in a billing flow for this product and order (obfuscated profile id). */
        Purchase buy(String productId, String obfuscatedProfileId);

        /** Whether this token is one of the store's purchases. */
        boolean owns(String purchaseToken);
    }

    /** No Play Store here: null, so every flow ends unpaid. */
    public static volatile Store store;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        main.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    /** One ProductDetails per product asked for, built from its id and type. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            main.post(() -> listener.onProductDetailsResponse(disconnected(), Collections.emptyList()));
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList()) {
            details.add(new ProductDetails(product.productId(), product.productType(), PLACEHOLDER_PRICE));
        }
        main.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    /** Never produces a purchase: the flow reports BILLING_UNAVAILABLE. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        Store paying = store;
        if (paying != null) {
            Purchase purchase = paying.buy(params.productId, params.obfuscatedProfileId);
            main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), Collections.singletonList(purchase)));
            return result(BillingResponseCode.OK, "");
        }
        BillingResult unavailable = result(BillingResponseCode.BILLING_UNAVAILABLE, UNPAID);
        if (purchasesUpdatedListener != null) {
            main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(unavailable, null));
        }
        return unavailable;
    }

    /** The user owns nothing: the list is always empty. */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        BillingResult answer = ready ? result(BillingResponseCode.OK, "") : disconnected();
        main.post(() -> listener.onQueryPurchasesResponse(answer, Collections.emptyList()));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult answer = ready ? owned(params.purchaseToken()) : disconnected();
        main.post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        BillingResult answer = ready ? owned(params.purchaseToken()) : disconnected();
        main.post(() -> listener.onConsumeResponse(answer, params.purchaseToken()));
    }

    private static BillingResult owned(String purchaseToken) {
        Store paying = store;
        if (paying != null && paying.owns(purchaseToken)) return result(BillingResponseCode.OK, "");
        return result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase has the token " + purchaseToken);
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected: call startConnection first");
    }

    private static BillingResult result(int code, String debugMessage) {
        return new BillingResult(code, debugMessage);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
