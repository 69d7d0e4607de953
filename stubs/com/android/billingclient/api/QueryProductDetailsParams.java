package com.android.billingclient.api;

import java.util.List;

/** Stands for Play Billing's QueryProductDetailsParams with the fields BillingManager fills. */
public final class QueryProductDetailsParams {
    public List products;

    public static final class Product {
        public final String productId;
        public final String productType;

        /**
         * A null productId or productType passes unchecked here, while Play Billing's builder
         * throws on either.
         */
        public Product(Builder builder) {
            this.productId = builder.productId;
            this.productType = builder.productType;
        }

        public static final class Builder {
            public String productId;
            public String productType;

            public Builder(int kind, boolean unused) {
            }
        }
    }
}
