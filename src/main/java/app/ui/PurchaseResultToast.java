/*
 * Coroutine body that reacts to a purchase status held by the BillingManager. It shows a short
 * toast for the status, sets the result state to Unlocked after a purchase or restore, and then
 * clears the status so the same result is not handled twice. A null status does nothing. create
 * copies the captured values into a fresh instance for each run.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PurchaseResultToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final MutableState $resultState;
    public final BillingManager $viewModel;

    public PurchaseResultToast(BillingManager billingManager, Context context, MutableState resultState, Continuation completion) {
        super(2, completion);
        this.$viewModel = billingManager;
        this.$context = context;
        this.$resultState = resultState;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        final Context context = this.$context;
        final MutableState resultState = this.$resultState;
        return new PurchaseResultToast(this.$viewModel, context, resultState, completion);
    }

    @Override
    public final Object invoke(Object scope, final Object completion) {
        // invoke builds a new instance with the given completion and runs its body once, returning
        // Unit whatever the body returns; the body has no suspension points.
        final PurchaseResultToast purchaseResultToast = (PurchaseResultToast) create((CoroutineScope) scope, (Continuation) completion);
        final Unit instance = Unit.INSTANCE;
        purchaseResultToast.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object input) {
        // Rethrows when the resumed value is a failed Result; a first start passes Unit.
        ResultKt.throwOnFailure(input);
        final BillingManager billingManager = this.$viewModel;
        final PurchaseStatus purchaseStatus = (PurchaseStatus) billingManager.statusState.getValue();
        final Unit instance = Unit.INSTANCE;
        if (purchaseStatus != null) {
            final int ordinal = purchaseStatus.ordinal();
            String message;
            // The message is chosen by ordinal, so it depends on the declaration order of
            // PurchaseStatus: 0 PURCHASED, 1 CANCELLED, 2 ERROR, 3 RESTORED, 4 NOTHING_TO_RESTORE.
            // Any higher ordinal throws NoWhenBranchMatchedException.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw new NoWhenBranchMatchedException();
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
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText($context, message, 0).show();
            // CANCELLED, ERROR and NOTHING_TO_RESTORE leave the result state as it was.
            if (purchaseStatus == PurchaseStatus.PURCHASED || purchaseStatus == PurchaseStatus.RESTORED) {
                final Unlocked unlocked = Unlocked.instance;
                $resultState.setValue(unlocked);
            }
            // Clearing the status lets the next purchase result show its own toast; without it, a
            // rerun of this body would repeat the last message.
            billingManager.setStatus(null);
        }
        return instance;
    }

}
