package com.android.billingclient.api;

/** Stands for Play Billing's ProductDetails of a one-time product, as BillingClient answers it. */
public final class ProductDetails {
    public final String productId;
    private final OneTimePurchaseOfferDetails offer;

    public ProductDetails(String productId, String formattedPrice) {
        this.productId = productId;
        this.offer = new OneTimePurchaseOfferDetails("offer-" + productId, formattedPrice);
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return offer;
    }

    /** The string the flow builder (BillingLaunchAction) checks for emptiness; empty here. */
    public String d() {
        return "";
    }

    public static final class OneTimePurchaseOfferDetails {
        /** The offer token, under the name the app reads it by. */
        public final String b;
        private final String formattedPrice;

        public OneTimePurchaseOfferDetails(String offerToken, String formattedPrice) {
            this.b = offerToken;
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
