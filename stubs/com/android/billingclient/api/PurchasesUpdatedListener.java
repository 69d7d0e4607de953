package com.android.billingclient.api;

import java.util.List;

/** Stands for Play Billing's PurchasesUpdatedListener. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List list);
}
