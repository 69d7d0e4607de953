package com.android.billingclient.api;

/**
 * Stands for Play Billing's BillingResult: 0 OK, 1 USER_CANCELED, 7 ITEM_ALREADY_OWNED, -3
 * SERVICE_TIMEOUT.
 */
public final class BillingResult {
    public final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }
}
