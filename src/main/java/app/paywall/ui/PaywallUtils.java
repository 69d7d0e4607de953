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

    // SKELETON(settings)
    public static void toggleRow(boolean enabled, Function0 onClick, Composer composer, int changed) {
    }
}
