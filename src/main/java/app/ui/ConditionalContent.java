/*
 * Restarts a single button composable with the click callback and flags captured at construction;
 * kind, fixed when the holder is built, picks which button.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.breath.ComposeHelpers;
import app.paywall.ui.PaywallUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 draws PaywallUtils.dismissButton and any other kind draws ComposeHelpers.actionButton,
 * both with the same onClick callback.
 */
public final class ConditionalContent implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final int flags;

    public ConditionalContent(Function0 onClick, int flags, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // The changed argument from the caller is unboxed but unused. Only the captured
                // flags, with bit 0 set and passed through updateChangedFlags, reach the button.
                int dismissFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PaywallUtils.dismissButton(this.onClick, composer, dismissFlags);
                return Unit.INSTANCE;
            // Every kind other than 0 takes this branch.
            default:
                int actionFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeHelpers.actionButton(this.onClick, composer, actionFlags);
                return Unit.INSTANCE;
        }
    }
}
