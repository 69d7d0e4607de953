/*
 * Redraws the settings page with the arguments captured when the callback was built. When Compose
 * invokes it with a composer, it ignores the incoming changed value and passes the stored state,
 * flags and callbacks to SettingsUtils.SettingsPage, so every redraw repeats the same call.
 */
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
    /**
     * Each captured value is forwarded unchanged; the BillingManager goes first, as SettingsPage
     * expects.
     */
    public final BillingManager state;
    public final boolean paused;
    public final boolean finished;
    public final Function1 onChoose;
    public final Function0 onPractice;
    public final Function0 onManageSubscriptions;
    public final int changedFlags;

    public BillingScreenUpdate(
            BillingManager state,
            boolean paused,
            boolean finished,
            Function1 onChoose,
            Function0 onPractice,
            Function0 onManageSubscriptions,
            int changedFlags) {
        this.state = state;
        this.paused = paused;
        this.finished = finished;
        this.onChoose = onChoose;
        this.onPractice = onPractice;
        this.onManageSubscriptions = onManageSubscriptions;
        this.changedFlags = changedFlags;
    }

    @Override public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        ((Integer) changed).intValue();
        // The stored flags, with the lowest bit forced on, go through updateChangedFlags instead of the
        // incoming value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Argument order must match SettingsPage's parameters, with the composer second to last
        // and the flags last.
        SettingsUtils.SettingsPage(
                this.state, this.paused, this.finished, this.onChoose, this.onPractice,
                this.onManageSubscriptions, composerImpl, flags);
        return Unit.INSTANCE;
    }
}
