package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands for Play Billing's BillingClient (Google's billing library is not served here): only the
 * members the app calls, under the names it calls them, with the library internals that
 * BillingManager inlined (builder fields, the purchases query's task, timeout and scheduling).
 * It answers like a store account that has bought nothing: it connects at once, offers each
 * queried product at PRICE, holds no purchases unless a test gives one (givePurchase), and every
 * purchase flow ends cancelled. Answers come at once, on the calling thread.
 */
public class BillingClient {
    public static final String PRICE = "$3.99";
    public final PurchasesUpdatedListener listener;
    public final List<Purchase> purchases = new ArrayList<>();
    public boolean connected;

    public BillingClient(PendingPurchasesParams params, Context context, PurchasesUpdatedListener listener, Builder builder) {
        this.listener = listener;
    }

    public BillingClient(PendingPurchasesParams params, Context context, Builder builder) {
        this(params, context, null, builder);
    }

    public boolean isReady() {
        return connected;
    }

    public void startConnection(BillingClientStateListener callback) {
        connected = true;
        callback.onBillingSetupFinished(new BillingResult(0));
    }

    public void queryProductDetails(QueryProductDetailsParams params, ProductDetailsResponseListener callback) {
        List<ProductDetails> details = new ArrayList<>();
        for (Object product : params.products) {
            details.add(new ProductDetails(((QueryProductDetailsParams.Product) product).productId, PRICE));
        }
        callback.onProductDetailsResponse(new BillingResult(0), details);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener callback) {
        for (Purchase purchase : purchases) {
            if (params.purchaseToken.equals(purchase.c.optString("purchaseToken"))) {
                try {
                    purchase.c.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        callback.onAcknowledgePurchaseResponse(new BillingResult(0));
    }

    /** Nothing is ever paid: the flow answers USER_CANCELED (1) to the purchases listener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = new BillingResult(1);
        listener.onPurchasesUpdated(result, null);
        return result;
    }

    /** Runs the task at once; as it never waits, the timeout never fires. */
    public static Future<Object> schedule(QueryPurchasesTask task, long timeoutMillis, TimeoutTask onTimeout, Handler handler, ExecutorService executor) {
        return CompletableFuture.completedFuture(task.call());
    }

    /** The stand-in answers on the calling thread, so it has no handler or executor. */
    public Handler handler() {
        return null;
    }

    public ExecutorService executor() {
        return null;
    }

    /** SERVICE_TIMEOUT. */
    public BillingResult timeoutResult() {
        return new BillingResult(-3);
    }

    public void logResult(int reason, int operation, BillingResult result) {
    }

    /** Test-only: the account now owns productId, bought and not yet acknowledged. */
    public void givePurchase(String productId) {
        purchases.add(new Purchase(new JSONObject(Map.of("productId", productId,
                "purchaseToken", "token-" + productId, "purchaseState", 1, "acknowledged", false))));
    }

    public static final class Builder {
        public final Context context;
        public PurchasesUpdatedListener listener;
        public PendingPurchasesParams pendingParams;
        public boolean pendingPurchasesEnabled;

        public Builder(Context context) {
            this.context = context;
        }

        /** The stand-in offers no alternative billing. */
        public boolean useAlternateClient() {
            return false;
        }
    }

    /** The library's alternative-billing client; never chosen here. */
    public static final class Alternate extends BillingClient {
        public Alternate(PendingPurchasesParams params, Context context, PurchasesUpdatedListener listener, Builder builder) {
            super(params, context, listener, builder);
        }

        public Alternate(PendingPurchasesParams params, Context context, Builder builder) {
            super(params, context, builder);
        }
    }

    /** The purchases query: answers OK with the purchases the account holds. */
    public static final class QueryPurchasesTask {
        public final BillingClient client;
        public final PurchasesResponseListener listener;

        public QueryPurchasesTask(BillingClient client, PurchasesResponseListener listener) {
            this.client = client;
            this.listener = listener;
        }

        public Object call() {
            listener.onRestoreResult(new BillingResult(0), new ArrayList<>(client.purchases));
            return null;
        }
    }

    /** What a timed-out purchases query answers: SERVICE_TIMEOUT and no purchases. */
    public static final class TimeoutTask implements Runnable {
        public final BillingClient client;
        public final PurchasesResponseListener listener;

        public TimeoutTask(int kind, BillingClient client, PurchasesResponseListener listener, boolean unused) {
            this.client = client;
            this.listener = listener;
        }

        @Override
        public void run() {
            listener.onRestoreResult(client.timeoutResult(), Collections.emptyList());
        }
    }
}
