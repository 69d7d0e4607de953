package app.ui;

import android.content.Context;
import android.widget.Toast;

import app.paywall.ui.PaywallUtils;

/**
 * Reacts to the pending purchase status held by the billing manager: it shows a toast, then clears
 * the status.
 */
public final class PurchaseResultToast extends f2.i_2 implements l2.e_2 {
    public final Context $context;
    public final F.e0_2 $resultState;
    public final BillingManager $viewModel;

    public PurchaseResultToast(BillingManager billingManager, Context context, F.e0_2 resultState, d2.d_2 completion) {
        super(2, completion);
        this.$viewModel = billingManager;
        this.$context = context;
        this.$resultState = resultState;
    }

    @Override
    public final d2.d_2 d(final d2.d_2 completion, final Object value) {
        final Context context = this.$context;
        final F.e0_2 resultState = this.$resultState;
        return new PurchaseResultToast(this.$viewModel, context, resultState, completion);
    }

    @Override
    public final Object i(Object scope, final Object completion) {
        // Each call runs k on its own new instance with the unit value.
        final PurchaseResultToast purchaseResultToast = (PurchaseResultToast) d((d2.d_2) completion, (v2.v_2) scope);
        final Z1.n_2 instance = Z1.n_2.a;
        purchaseResultToast.k(instance);
        return instance;
    }

    @Override
    public final Object k(final Object input) {
        PaywallUtils.throwOnFailure(input);
        final BillingManager billingManager = this.$viewModel;
        final PurchaseStatus purchaseStatus = (PurchaseStatus) billingManager.statusState.getValue();
        final Z1.n_2 instance = Z1.n_2.a;
        // A null status means nothing is pending, so no toast is shown and no state changes.
        if (purchaseStatus != null) {
            final int ordinal = purchaseStatus.ordinal();
            String message;
            // The message is chosen by ordinal, so it depends on the declaration order of
            // PurchaseStatus: 0 PURCHASED, 1 CANCELLED, 2 ERROR, 3 RESTORED, 4 NOTHING_TO_RESTORE.
            // Any higher ordinal throws A2.B_2.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw new A2.B_2();
                            }
                            message = "No purchases to restore";
                        } else {
                            message = "Purchases restored";
                        }
                    } else {
                        message = "Play Store error \u2014 nothing was charged";
                    }
                } else {
                    message = "Purchase cancelled";
                }
            } else {
                message = "Sylph Pro unlocked \u2014 thank you";
            }
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText($context, message, 0).show();
            // Only the two success outcomes move the page to Unlocked. A cancel or an error leaves
            // the page as it was.
            if (purchaseStatus == PurchaseStatus.PURCHASED || purchaseStatus == PurchaseStatus.RESTORED) {
                final Unlocked unlocked = Unlocked.instance;
                $resultState.setValue(unlocked);
            }
            // The status is cleared to null so a later run finds nothing pending and does not show
            // the same toast again.
            billingManager.setStatus(null);
        }
        return instance;
    }

}
