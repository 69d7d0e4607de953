/*
 * Click action that calls restoreOrConnect(true) on the BillingManager. Both kinds make the same
 * call, so kind does not change the effect.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction implements Function0 {
    public final int kind;
    public final BillingManager viewModel;

    public RefreshAction(BillingManager viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                viewModel.restoreOrConnect(true);
                return Unit.INSTANCE;
            default:
                viewModel.restoreOrConnect(true);
                return Unit.INSTANCE;
        }
    }
}
