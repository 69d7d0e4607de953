package app.breath;

import androidx.compose.runtime.Composer;
import app.audio.AudioChannel;
import app.breathing.SessionSpec;
import app.haptics.HapticChannel;
import kotlin.jvm.functions.Function0;

/** The welcome page and the session pages. */
public final class ComposeHelpers {
    private ComposeHelpers() {}

    // SKELETON(root)
    public static void WelcomeScreen(int changed, Composer composer) {
    }

    // SKELETON(root)
    public static void actionButton(Function0 onClick, Composer composer, int changed) {
    }

    // SKELETON(session)
    public static void SessionRoute(SessionSpec spec, HapticChannel hapticChannel, AudioChannel audioChannel, Function0 onBack, Composer composer, int changed) {
    }

    // SKELETON(session)
    public static void SessionScreen(String label, Integer count, boolean enabled, boolean active, boolean highlighted, boolean expanded, boolean locked, Function0 onPrimary, Function0 onSecondary, Function0 onBack, Function0 onDismiss, Composer composer, int changed, int changed1) {
    }

    // SKELETON(session)
    public static void SettleScreen(int cycles, float seconds, Function0 onAction, Composer composer, int changed) {
    }

    // SKELETON(session)
    public static void DoneScreen(int cycles, float seconds, Function0 onAction, Function0 onSecondaryAction, Composer composer, int changed) {
    }

    // SKELETON(session)
    public static void IconLabel(String label, boolean selected, Function0 onClick, Composer composer, int changed) {
    }
}
