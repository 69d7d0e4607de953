package com.android.billingclient.api;

/** Stands for Play Billing's AcknowledgePurchaseParams. */
public final class AcknowledgePurchaseParams {
    public String purchaseToken;
}
