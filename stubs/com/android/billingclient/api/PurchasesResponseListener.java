package com.android.billingclient.api;

import java.util.List;

/** Stands for Play Billing's PurchasesResponseListener; the callback as the app names it. */
public interface PurchasesResponseListener {
    void onRestoreResult(BillingResult result, List list);
}
