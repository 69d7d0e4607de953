package actions;

import app.ui.BillingManager;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/**
 * BillingManager's connection callback (kind 14 is the only kind built): once connected it loads
 * the Pro product and the purchases. Either way a later startRestore may ask to connect again.
 */
public final class ConnectionCallback implements BillingClientStateListener {
    public final int kind;
    public final BillingManager manager;

    public ConnectionCallback(int kind, BillingManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        manager.connectRequested = false;
        if (result.responseCode == 0) {
            manager.queryProductDetails();
            manager.queryPurchases();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        manager.connectRequested = false;
    }
}
