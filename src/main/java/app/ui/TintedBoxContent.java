package app.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.Surfaces;

// Full-size surface in the given color, its content color picked from the color scheme.
public final class TintedBoxContent implements Function2 {
    public final long color;
    public final ComposableLambdaImpl content;

    public TintedBoxContent(long color, ComposableLambdaImpl content) {
        this.color = color;
        this.content = content;
    }

    @Override
    public Object invoke(Object $composer, Object changed) {
        Composer $composer2 = (Composer) $composer;
        if ((((Number) changed).intValue() & 3) != 2 || !$composer2.getSkipping()) {
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            // The content is wrapped in ThemeContent kind 1, which only forwards to it.
            ComposableLambda forwardingContent = ComposableLambdaKt.rememberComposableLambda(135709202, true, new ThemeContent(1, content), $composer2, 54);
            // material3 Surface: its content colour comes from the colour scheme (onX for a scheme
            // colour X, else the current content colour) and is provided with the tonal elevation.
            Surfaces.surface(modifier, color, (Function2) forwardingContent, $composer2, 6);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
