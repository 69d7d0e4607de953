package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** Stands for Play Billing's BillingFlowParams with the fields BillingLaunchAction fills. */
public final class BillingFlowParams {
    public boolean a;
    public ArrayList b;
    public SubscriptionUpdateParams c;
    public List d;

    public static final class ProductDetailsParams {
        public final ProductDetails a;

        public ProductDetailsParams(Builder builder) {
            // A null f_2 passes unchecked here, while Play Billing's builder refuses
            // ProductDetailsParams without ProductDetails.
            this.a = (ProductDetails) builder.f_2;
        }

        public static final class Builder {
            public Object f_2;
            public String g;

            public Builder(int kind, boolean unused) {
            }
        }
    }

    public static final class SubscriptionUpdateParams {
        public SubscriptionUpdateParams(int kind) {
        }
    }
}
