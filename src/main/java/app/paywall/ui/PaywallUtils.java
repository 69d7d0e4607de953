package app.paywall.ui;

import androidx.compose.runtime.Composer;
import app.breathing.StopCondition;
import app.breathing.Technique;
import app.ui.BillingManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The home page, the upgrade page and their parts. */
public final class PaywallUtils {
    private PaywallUtils() {}

    // SKELETON(home): the home list.
    public static void PaywallScreen(boolean isPro, Function1 onStart, Function0 onLocked, Function0 onBuilder, Function0 onSettings, Composer composer, int changed) {
    }

    // SKELETON(home)
    public static void TechniqueItem(Technique technique, String title, String subtitle, boolean locked, boolean selected, StopCondition length, boolean isPro, Function0 onClick, Function1 onStart, Function0 onLocked, Function0 onLengthLocked, Composer composer, int changed, int changed1, int defaults) {
    }

    // SKELETON(home)
    public static void LengthPicker(StopCondition selected, boolean isPro, Function1 onSelect, Function0 onLocked, Composer composer, int changed) {
    }

    // SKELETON(home)
    public static void ShowBeginScreen(Function0 onBegin, Composer composer, int changed) {
    }

    // SKELETON(home): the upgrade page.
    public static void UpgradeScreen(BillingManager billing, Function0 onClose, Composer composer, int changed) {
    }

    // SKELETON(home)
    public static void FeatureRow(String title, String text, Composer composer, int changed) {
    }

    // SKELETON(home)
    public static void dismissButton(Function0 onClick, Composer composer, int changed) {
    }

    /** A switch showing enabled; a click on it runs onClick. */
    public static void toggleRow(boolean enabled, Function0 onClick, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1838524350);
        int dirty = changed;
        if ((changed & 6) == 0) dirty |= composer.changed(enabled) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= composer.changedInstance(onClick) ? 32 : 16;
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            androidx.compose.ui.Modifier clickable = modifier.Modifiers.clickable(androidx.compose.ui.Modifier.Companion, false, null, onClick, 7);
            androidx.compose.material3.SwitchKt.Switch(enabled, null, clickable, null, false, null, null, composer, 0, 120);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new app.ui.ToggleSectionContent(enabled, onClick, changed, 0));
    }
}
