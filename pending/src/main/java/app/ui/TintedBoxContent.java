package app.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;

import functions.Function2;
import graphics.Color;
import graphics.Graphics;
import lambdas.ComposableLambdaImpl;
import lambdas.ComposableLambdaKt;
import material.ColorScheme;
import material.ColorSchemeKt;
import material.ContentColorKt;
import material.SurfaceContent;
import material.SurfaceKt;
import runtime.ComposeRuntime;
import runtime.ComposerImpl;
import runtime.ProvidableCompositionLocal;
import runtime.ProvidedValue;
import runtime.StaticProvidableCompositionLocal;
import shapes.Rectangle;
import stdlib.Unit;
import unit.Dp;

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
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        if ((((Number) changed).intValue() & 3) != 2 || !$composer2.getSkipping()) {
            FillElement modifier = SizeKt.b;
            // The content is wrapped in ThemeContent kind 1, which only forwards to it.
            ComposableLambdaImpl content2 = ComposableLambdaKt.rememberComposableLambda(135709202, new ThemeContent(1, content), $composer2);
            ProvidableCompositionLocal localMaterialTheme = SurfaceKt.LocalAbsoluteTonalElevation;
            Rectangle shape = Graphics.RectangleShape;
            StaticProvidableCompositionLocal localColorScheme = ColorSchemeKt.LocalColorScheme;
            $composer2.startReplaceGroup(-1680936624);
            ColorScheme colorScheme = (ColorScheme) $composer2.consume(localColorScheme);
            long primary = colorScheme.primary;
            long contentColor;
            // Matching needs exact equality and the first match wins. If primary and secondary
            // hold the same value, onPrimary is used.
            if (Color.equalsImpl0(color, primary)) {
                contentColor = colorScheme.onPrimary;
            } else if (Color.equalsImpl0(color, colorScheme.secondary)) {
                contentColor = colorScheme.onSecondary;
            } else if (Color.equalsImpl0(color, colorScheme.tertiary)) {
                contentColor = colorScheme.onTertiary;
            } else if (Color.equalsImpl0(color, colorScheme.background)) {
                contentColor = colorScheme.onBackground;
            } else if (Color.equalsImpl0(color, colorScheme.error)) {
                contentColor = colorScheme.onError;
            } else if (Color.equalsImpl0(color, colorScheme.primaryContainer)) {
                contentColor = colorScheme.onPrimaryContainer;
            } else if (Color.equalsImpl0(color, colorScheme.secondaryContainer)) {
                contentColor = colorScheme.onSecondaryContainer;
            } else if (Color.equalsImpl0(color, colorScheme.tertiaryContainer)) {
                contentColor = colorScheme.onTertiaryContainer;
            } else if (Color.equalsImpl0(color, colorScheme.errorContainer)) {
                contentColor = colorScheme.onErrorContainer;
            } else if (Color.equalsImpl0(color, colorScheme.inverseSurface)) {
                contentColor = colorScheme.inverseOnSurface;
            } else {
                // surface, surfaceBright and the five surfaceContainer roles map to onSurface, and
                // surfaceVariant maps to onSurfaceVariant. Any color outside the scheme becomes
                // Unspecified.
                boolean isSurface = Color.equalsImpl0(color, colorScheme.surface);
                contentColor = colorScheme.onSurface;
                if (!isSurface) {
                    if (Color.equalsImpl0(color, colorScheme.surfaceVariant)) {
                        contentColor = colorScheme.onSurfaceVariant;
                    } else if (!Color.equalsImpl0(color, colorScheme.surfaceBright)
                            && !Color.equalsImpl0(color, colorScheme.surfaceContainer)
                            && !Color.equalsImpl0(color, colorScheme.surfaceContainerHigh)
                            && !Color.equalsImpl0(color, colorScheme.surfaceContainerHighest)
                            && !Color.equalsImpl0(color, colorScheme.surfaceContainerLow)
                            && !Color.equalsImpl0(color, colorScheme.surfaceContainerLowest)) {
                        contentColor = Color.Unspecified;
                    }
                }
            }
            // 16 is the packed value of an unspecified color: fall back to the current content color.
            long resolvedColor = contentColor == 16L ? ((Color) $composer2.consume(ContentColorKt.LocalContentColor)).value : contentColor;
            $composer2.end(false);
            ProvidedValue[] providedValues = new ProvidedValue[2];
            // The own elevation is 0, so the absolute elevation equals the inherited value; an
            // inherited 2 dp stays 2 dp.
            float elevation = 0;
            float absoluteElevation = ((Dp) $composer2.consume(localMaterialTheme)).value + elevation;
            // Both values are provided to the surface content, so nested surfaces inherit this
            // content color and add their elevation to this base.
            providedValues[0] = ContentColorKt.LocalContentColor.provides(new Color(resolvedColor));
            providedValues[1] = localMaterialTheme.provides(new Dp(absoluteElevation));
            ComposeRuntime.CompositionLocalProvider(providedValues, ComposableLambdaKt.rememberComposableLambda(-70914509, new SurfaceContent(modifier, shape, color, absoluteElevation, null, elevation, content2), $composer2), $composer2, 56);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
