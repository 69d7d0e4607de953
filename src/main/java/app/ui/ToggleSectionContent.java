/*
 * Restarts one of two composables with a captured boolean, a lambda and flags, picking between
 * them by kind.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.paywall.ui.PaywallUtils;
import app.breathing.BreathingUtils;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleSectionContent implements Function2 {
    public final int kind;
    /**
     * Passed unchanged as the first argument of whichever composable kind selects.
     */
    public final boolean enabled;
    /**
     * Holds a Function0 when kind is 0 and an ComposableLambdaImpl otherwise. invoke casts accordingly, so a
     * mismatch throws ClassCastException.
     */
    public final Function lambda;
    public final int flags;

    public ToggleSectionContent(boolean enabled, Function lambda, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.lambda = lambda;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        switch (kind) {
            case 0:
                // Both branches only unbox or null-check the changed argument and never use its
                // value.
                changedValue.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PaywallUtils.toggleRow(this.enabled, (Function0) this.lambda, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Every kind other than 0 wraps the content lambda in BreathingUtils.AppTheme.
            default:
                changedValue.getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.lambda;
                BreathingUtils.AppTheme(this.enabled, content, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
