package app.ui;

import app.breath.ComposeHelpers;
import app.breathing.BreathPhase;
import app.breathing.PhaseSignal;
import app.visuals.DrawParams;
import app.visuals.PatternItem;
import app.visuals.VisualStyle;

/**
 * Draw block for a Canvas. It packs the phase signal, stroke width, scale and colors into
 * DrawParams and hands them to the pattern.
 */
public final class CanvasDrawer implements l2.c_2 {
    public final PhaseSignal brush;
    public final VisualStyle dimensions;
    public final float strokeWidth;
    public final PatternItem drawer;

    public CanvasDrawer(PhaseSignal brush, float strokeWidth, VisualStyle dimensions, PatternItem drawer) {
        this.brush = brush;
        this.strokeWidth = strokeWidth;
        this.dimensions = dimensions;
        this.drawer = drawer;
    }

    @Override
    public final Object j(Object obj) {
        a0.d_2 scope = (a0.d_2) obj;
        m2.i_2.e(scope, "$this$Canvas");
        PhaseSignal signal = brush;
        BreathPhase breathPhase = signal.phase;
        // Scale relative to a 1080-pixel-wide canvas, kept within bounds.
        float scale = ComposeHelpers.clampFloat(X.f.c(scope.g()) / 1080.0F, 0.6F, 2.2F);
        VisualStyle style = dimensions;
        long primaryColor = style.primaryColor;
        float width = strokeWidth;
        long secondaryColor = style.secondaryColor;
        float phaseProgress = signal.phaseProgress;
        float breathFraction = signal.breathFraction;
        int cycleIndex = signal.cycleIndex;
        float fadeLevel = signal.fadeLevel;
        // The stroke width is passed unscaled. Scale travels as its own field, and the pattern
        // applies it.
        DrawParams params = new DrawParams(breathPhase, phaseProgress, breathFraction, cycleIndex, fadeLevel, width, scale, primaryColor, secondaryColor);
        drawer.draw(scope, params);
        return Z1.n_2.a;
    }
}
