package com.google.android.gms.internal.play_billing;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.breathing.PhaseSignal;
import app.ui.BillingManager;
import app.visuals.PatternItem;
import app.visuals.VisualStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The breathing canvas and the settings page with its rows (the first commit's name). */
public final class u0_2 {
    private u0_2() {}

    // SKELETON(session): the breathing visual.
    public static void f(PhaseSignal signal, PatternItem pattern, float strokeWidth, Modifier modifier, VisualStyle style, Composer composer, int changed, int defaults) {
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
