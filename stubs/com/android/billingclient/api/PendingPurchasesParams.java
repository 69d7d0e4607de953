package com.android.billingclient.api;

/** Stands for Play Billing's PendingPurchasesParams; the stand-in keeps no pending purchases. */
public final class PendingPurchasesParams {
    public PendingPurchasesParams(int kind) {
    }
}
