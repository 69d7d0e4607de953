package app.ui;

import app.breathing.PhaseSignal;
import app.visuals.PatternItem;
import app.visuals.VisualStyle;

/**
 * Restart callback that calls u0_2.f again with the captured arguments.
 */
public final class ProgressBarContent implements l2.e_2 {
    public final PhaseSignal $brush;
    public final VisualStyle $style;
    public final R.o_2 $modifier;
    public final float $strokeWidth;
    public final int $$changed;
    public final int $$default;
    public final PatternItem $shape;

    public ProgressBarContent(PhaseSignal phaseSignal, PatternItem patternItem, float strokeWidth, R.o_2 modifier, VisualStyle style, int changed, int defaults) {
        this.$brush = phaseSignal;
        this.$shape = patternItem;
        this.$strokeWidth = strokeWidth;
        this.$modifier = modifier;
        this.$style = style;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        F.p_2 composer = (F.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set before F.d_2.S. The defaults mask is passed on unchanged.
        int flags = F.d_2.S(this.$$changed | 1);
        VisualStyle style = this.$style;
        int defaults = this.$$default;
        com.google.android.gms.internal.play_billing.u0_2.f(this.$brush, this.$shape, this.$strokeWidth, this.$modifier, style, composer, flags, defaults);
        return Z1.n_2.a;
    }
}
