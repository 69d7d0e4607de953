package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** Stands for Play Billing's BillingFlowParams with the fields BillingLaunchAction fills. */
public final class BillingFlowParams {
    public boolean a;
    public ArrayList b;
    public SubscriptionUpdateParams subscriptionUpdateParams;
    public List productDetailsParamsList;

    public static final class ProductDetailsParams {
        public final ProductDetails productDetails;

        public ProductDetailsParams(Builder builder) {
            this.productDetails = builder.productDetails;
        }

        public static final class Builder {
            public ProductDetails productDetails;
            public String offerToken;

            public Builder(int kind, boolean unused) {
            }
        }
    }

    public static final class SubscriptionUpdateParams {
        public SubscriptionUpdateParams(int kind) {
        }
    }
}
