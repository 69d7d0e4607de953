package com.google.android.gms.internal.play_billing;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.breath.ComposeHelpers;
import app.breathing.PhaseSignal;
import app.ui.BillingManager;
import app.ui.CanvasDrawer;
import app.ui.ProgressArcDrawer;
import app.ui.ProgressBarContent;
import app.visuals.PatternItem;
import app.visuals.VisualStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The breathing canvas and the settings page with its rows (the first commit's name). */
public final class u0_2 {
    private u0_2() {}

    /**
     * The breathing visual: the visual theme's pattern drawn from the signal in the orb palette's
     * colours (CanvasDrawer), under an arc of the session's progress (ProgressArcDrawer): the part of
     * a set length already breathed, or else of the current phase. defaults bit 3: no modifier.
     */
    public static void f(PhaseSignal signal, PatternItem pattern, float strokeWidth, Modifier modifier, VisualStyle style, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1390412316);
        Modifier boxModifier = (defaults & 8) != 0 ? Modifier.Companion : modifier;
        ComposeHelpers.startLayout(composer, BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false), boxModifier);
        Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1f);
        CanvasKt.Canvas(fill, new CanvasDrawer(signal, strokeWidth, style, pattern), composer, 6);
        Integer remaining = signal.remainingTenths;
        float progress = remaining == null ? signal.phaseProgress : signal.elapsedTenths / (float) Math.max(signal.elapsedTenths + remaining, 1);
        CanvasKt.Canvas(fill, new ProgressArcDrawer(progress), composer, 6);
        composer.endNode();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressBarContent(signal, pattern, strokeWidth, modifier, style, changed, defaults));
        }
    }

    // SKELETON(settings): an orb colour chip.
    public static void g(VisualStyle option, boolean selected, Function0 onClick, Composer composer, int changed) {
    }

    // SKELETON(settings)
    public static void h(String title, Function1 onBack, Composer composer, int changed) {
    }

    // SKELETON(settings): a section header.
    public static void i(String text, Composer composer, int changed) {
    }

    // SKELETON(settings): the settings page.
    public static void j(BillingManager billing, boolean trueBlack, boolean isPro, Function1 onTrueBlack, Function0 onClose, Function0 onUpgrade, Composer composer, int changed) {
    }

    // SKELETON(settings): a selectable row.
    public static void l(String name, boolean selected, boolean locked, Function0 onClick, Composer composer, int changed) {
    }

    // SKELETON(settings): a switch row.
    public static void m(String label, boolean checked, Function1 onChange, Composer composer, int changed) {
    }
}
