package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/** Stands for Play Billing's Purchase: its JSON (under the name the app reads) and products. */
public final class Purchase {
    public final JSONObject c;

    public Purchase(JSONObject json) {
        this.c = json;
    }

    public List<String> getProducts() {
        return Collections.singletonList(c.optString("productId"));
    }
}
