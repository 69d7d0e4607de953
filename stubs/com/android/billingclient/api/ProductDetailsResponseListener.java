package com.android.billingclient.api;

import java.util.List;

/** Stands for Play Billing's ProductDetailsResponseListener. */
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult result, List list);
}
