/*
 * Function0 that runs exactly one of two stored actions, chosen by a boolean fixed at
 * construction.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/// Runs one of two actions depending on the flag.
public final class SelectAction implements Function0 {
    public final boolean flag;
    public final Function0 whenTrue;
    public final Function0 whenFalse;

    /**
     * Argument order is whenTrue, whenFalse, flag, unlike the field order; ProPanelContent passes
     * onClick first, so onClick runs when isPro is true.
     */
    public SelectAction(Function0 whenTrue, Function0 whenFalse, boolean flag) {
        this.flag = flag;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    public final Object invoke() {
        Function0 action = this.flag ? this.whenTrue : this.whenFalse;
        action.invoke();
        return Unit.INSTANCE;
    }
}
