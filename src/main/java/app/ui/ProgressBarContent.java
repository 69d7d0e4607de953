/*
 * Restart callback for SettingsUtils.BreathingCanvas: it holds every argument of one call,
 * including the changed and defaults masks, and makes the same call again with the composer it
 * receives when invoked.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import app.breathing.PhaseSignal;
import app.visuals.PatternItem;
import app.visuals.VisualStyle;

/**
 * Restart callback that calls SettingsUtils.BreathingCanvas again with the captured arguments.
 */
public final class ProgressBarContent implements Function2 {
    public final PhaseSignal $brush;
    public final VisualStyle $style;
    public final Modifier $modifier;
    public final float $strokeWidth;
    public final int $$changed;
    public final int $$default;
    public final PatternItem $shape;

    /**
     * BreathingCanvas takes these in the same order as this constructor: signal, pattern, width,
     * modifier, style, then the masks.
     */
    public ProgressBarContent(PhaseSignal phaseSignal, PatternItem patternItem, float strokeWidth, Modifier modifier, VisualStyle style, int changed, int defaults) {
        this.$brush = phaseSignal;
        this.$shape = patternItem;
        this.$strokeWidth = strokeWidth;
        this.$modifier = modifier;
        this.$style = style;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set before updateChangedFlags. The defaults mask is passed on unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        VisualStyle style = this.$style;
        int defaults = this.$$default;
        SettingsUtils.BreathingCanvas(this.$brush, this.$shape, this.$strokeWidth, this.$modifier, style, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
