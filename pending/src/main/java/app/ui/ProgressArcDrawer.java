package app.ui;

import app.breath.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressArcDrawer implements Function1 {
    public final float progress;

    public ProgressArcDrawer(float f) {
        this.progress = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        a0.d_2 Canvas = (a0.d_2) obj;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        // progress is clamped to 0..1 before being multiplied by 360. So 0.5 gives 180, and
        // anything above 1 stops at 360.
        Canvas.e0(Y.t_2.b(ThemeColors.secondary, 0.45f), ComposeHelpers.clampFloat(this.progress, 0.0f, 1.0f) * 360.0f, 0L, a0.d_2.m0(Canvas.g(), 0L), 1.0f, new a0.h_2(Canvas.J(2), 1, 26), null, 3);
        return Unit.INSTANCE;
    }
}
