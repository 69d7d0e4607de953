/*
 * Restart callback that redraws ComposeHelpers.WelcomeScreen with the captured changed flags, bit
 * 0 set and passed through updateChangedFlags. Both kind branches make the same call, so kind does
 * not change what is drawn.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import app.breath.ComposeHelpers;

public final class ContentWrapper implements Function2 {
    public final int $$changed;
    public final int kind;

    public ContentWrapper(int changed, int kind) {
        this.kind = kind;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int changed = this.$$changed;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // The changed argument given to invoke is unboxed and not used; only the captured
                // value feeds the call.
                ComposeHelpers.WelcomeScreen(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
                return Unit.INSTANCE;
            default:
                ComposeHelpers.WelcomeScreen(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
                return Unit.INSTANCE;
        }
    }
}
