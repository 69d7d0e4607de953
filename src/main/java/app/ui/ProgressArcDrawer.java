/*
 * Draws a thin translucent arc whose sweep follows the captured progress.
 */
package app.ui;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import canvas.ColorValue;
import drawing.DrawScopes;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressArcDrawer implements Function1 {
    public final float progress;

    public ProgressArcDrawer(float progress) {
        this.progress = progress;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scopeArg) {
        DrawScope scope = (DrawScope) scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        // The sweep is the clamped progress times 360: 0.25 gives 90 degrees, and 1.5 or more
        // gives a full circle.
        DrawScopes.drawArc(scope, ColorValue.withAlpha(PaletteColors.secondary, 0.45f), RangesKt.coerceIn(this.progress, 0.0f, 1.0f) * 360.0f, 0L, DrawScopes.size(scope), 1.0f, DrawScopes.stroke(DrawScopes.toPx(scope, 2), 1), null, 3);
        return Unit.INSTANCE;
    }
}
