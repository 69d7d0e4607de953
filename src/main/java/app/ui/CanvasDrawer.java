/*
 * Draw callback for a Canvas. On each draw it copies the phase values of a PhaseSignal and the two
 * colors of a VisualStyle into a new DrawParams, together with the stroke width and a scale taken
 * from the canvas width, and gives the scope and those params to a PatternItem to paint.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import drawing.DrawScopes;
import geometry.Dimensions;
import kotlin.ranges.RangesKt;
import app.breathing.BreathPhase;
import app.breathing.PhaseSignal;
import app.visuals.DrawParams;
import app.visuals.PatternItem;
import app.visuals.VisualStyle;

public final class CanvasDrawer implements Function1 {
    public final PhaseSignal signal;
    public final VisualStyle style;
    public final float strokeWidth;
    public final PatternItem drawer;

    public CanvasDrawer(PhaseSignal signal, float strokeWidth, VisualStyle style, PatternItem drawer) {
        this.signal = signal;
        this.strokeWidth = strokeWidth;
        this.style = style;
        this.drawer = drawer;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        DrawScope scope = (DrawScope) scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        PhaseSignal signal = this.signal;
        BreathPhase breathPhase = signal.phase;
        // Scale relative to a 1080-pixel-wide canvas, kept within bounds.
        float scale = RangesKt.coerceIn(Dimensions.width(DrawScopes.size(scope)) / 1080.0F, 0.6F, 2.2F);
        VisualStyle style = this.style;
        long primaryColor = style.primaryColor;
        float width = strokeWidth;
        long secondaryColor = style.secondaryColor;
        float phaseProgress = signal.phaseProgress;
        float breathFraction = signal.breathFraction;
        int cycleIndex = signal.cycleIndex;
        float fadeLevel = signal.fadeLevel;
        // A new DrawParams is built on every draw, so the drawer always sees the signal's values
        // as read at this draw.
        DrawParams params = new DrawParams(breathPhase, phaseProgress, breathFraction, cycleIndex, fadeLevel, width, scale, primaryColor, secondaryColor);
        drawer.draw(scope, params);
        return Unit.INSTANCE;
    }
}
