package app.ui;

import app.breathing2.BreathingUtils;

/**
 * Restart callback that calls BreathPhaseLabel again with the captured text, phase and click
 * handler, and with the changed flags plus bit 0.
 */
public final class LabelContent extends Object implements l2.e_2 {
    public final int $$changed;
    public final l2.c_2 $onSlotClick;
    public final int $phase;
    public final String $text;

    public LabelContent(String text, int phase, l2.c_2 onSlotClick, int changed) {
        this.$text = text;
        this.$phase = phase;
        this.$onSlotClick = onSlotClick;
        this.$$changed = changed;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        F.p_2 composer = (F.p_2) composerArg;
        ((Integer) changedArg).intValue();
        int flags = F.d_2.S(this.$$changed | 1);
        BreathingUtils.BreathPhaseLabel(this.$text, this.$phase, this.$onSlotClick, composer, flags);
        return Z1.n_2.a;
    }
}
