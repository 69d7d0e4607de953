package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/** Stands for Play Billing's Purchase: its JSON and products. */
public final class Purchase {
    public final JSONObject json;

    public Purchase(JSONObject json) {
        this.json = json;
    }

    public List<String> getProducts() {
        return Collections.singletonList(json.optString("productId"));
    }
}
