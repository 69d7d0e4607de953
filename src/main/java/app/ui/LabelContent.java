/*
 * Restart callback that redraws BreathingUtils.BreathPhaseLabel with the captured text, phase and
 * slot click handler. Bit 0 of the captured changed flags is set and passed through
 * updateChangedFlags; the changed argument given to invoke is unboxed and ignored.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import app.breathing.BreathingUtils;

public final class LabelContent extends Object implements Function2 {
    public final int $$changed;
    public final Function1 $onSlotClick;
    public final int $phase;
    public final String $text;

    /**
     * All values are stored as given and reach BreathPhaseLabel unchanged.
     */
    public LabelContent(String text, int phase, Function1 onSlotClick, int changed) {
        this.$text = text;
        this.$phase = phase;
        this.$onSlotClick = onSlotClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        BreathingUtils.BreathPhaseLabel(this.$text, this.$phase, this.$onSlotClick, composer, flags);
        return Unit.INSTANCE;
    }
}
