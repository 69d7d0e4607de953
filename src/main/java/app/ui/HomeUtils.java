package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.paywall.ui.PaywallUtils;
import modifier.Modifiers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The home list's start helper, which LaunchAction (a technique) and PurchaseAction (a custom
 * pattern) call, and its pattern builder row.
 */
public final class HomeUtils {
    private HomeUtils() {
    }

    /**
     * Asks buildSpec (a LengthLimiter) for the session spec of the length held in lengthState. No
     * spec means the choice needs Pro: onLocked runs. Otherwise onStart gets the spec. key names
     * what is started (a technique id or a custom_N key).
     */
    public static void startSession(Function1 onStart, Function0 onLocked, MutableState lengthState, String key, Function1 buildSpec) {
        Object spec = buildSpec.invoke(lengthState.getValue());
        if (spec == null) {
            onLocked.invoke();
        } else {
            onStart.invoke(spec);
        }
    }

    /** The pattern builder row of the home list; marked Pro while locked. */
    public static void BuilderRow(boolean locked, Function0 onClick, Composer composer, int changed) {
        composer.startReplaceGroup(-1587264946);
        Modifier card = Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 16, 6);
        PaywallUtils.row(composer, PaywallUtils.tappable(card, PaletteColors.danger, onClick));
        PaywallUtils.label("Build your own pattern", RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), PaletteColors.primary, 15, composer);
        composer.startReplaceGroup(-1587264947);
        if (locked) {
            PaywallUtils.label("Pro", null, PaletteColors.outline, 12, composer);
        }
        composer.endReplaceGroup();
        composer.endNode();
        composer.endReplaceGroup();
    }
}
