package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Recomposition callback for the billing screen.
 */
public final class BillingScreenUpdate implements Function2 {
    public final BillingManager state;
    public final boolean isPro;
    public final boolean trueBlack;
    public final Function1 onTrueBlack;
    public final Function0 onClose;
    public final Function0 onUpgrade;
    public final int changedFlags;

    public BillingScreenUpdate(
            BillingManager state,
            boolean isPro,
            boolean trueBlack,
            Function1 onTrueBlack,
            Function0 onClose,
            Function0 onUpgrade,
            int changedFlags) {
        this.state = state;
        this.isPro = isPro;
        this.trueBlack = trueBlack;
        this.onTrueBlack = onTrueBlack;
        this.onClose = onClose;
        this.onUpgrade = onUpgrade;
        this.changedFlags = changedFlags;
    }

    @Override public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        ((Integer) changed).intValue();
        // The stored flags, with the lowest bit forced on, go through updateChangedFlags instead of the
        // incoming value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SettingsUtils.SettingsPage(
                this.state, this.isPro, this.trueBlack, this.onTrueBlack, this.onClose,
                this.onUpgrade, composerImpl, flags);
        return Unit.INSTANCE;
    }
}
