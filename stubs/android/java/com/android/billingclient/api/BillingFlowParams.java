/*
 * Stand-in for Google Play Billing (no registry serves it): what a purchase flow would buy (the
 * product details and offer) and the obfuscated account and profile ids it would carry. The
 * client keeps the product's id and the profile id for a store that a test sets.
 */
package com.android.billingclient.api;

import java.util.List;

public final class BillingFlowParams {
    final String productId;
    final String obfuscatedProfileId;

    private BillingFlowParams(String productId, String obfuscatedProfileId) {
        this.productId = productId;
        this.obfuscatedProfileId = obfuscatedProfileId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String productId;
        private String obfuscatedProfileId;

        private Builder() {
        }

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> productDetailsParamsList) {
            productId = productDetailsParamsList.isEmpty() ? null : productDetailsParamsList.get(0).productId;
            return this;
        }

        public Builder setObfuscatedAccountId(String obfuscatedAccountId) {
            return this;
        }

        public Builder setObfuscatedProfileId(String obfuscatedProfileId) {
            this.obfuscatedProfileId = obfuscatedProfileId;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(productId, obfuscatedProfileId);
        }
    }

    public static final class ProductDetailsParams {
        final String productId;

        private ProductDetailsParams(String productId) {
            this.productId = productId;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private String productId;

            private Builder() {
            }

            public Builder setProductDetails(ProductDetails productDetails) {
                productId = productDetails.getProductId();
                return this;
            }

            public Builder setOfferToken(String offerToken) {
                return this;
            }

            public ProductDetailsParams build() {
                return new ProductDetailsParams(productId);
            }
        }
    }
}
