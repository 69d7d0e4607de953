package app.breathing2;

import androidx.compose.runtime.Composer;
import app.breathing.BreathPattern;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The app theme and the pattern builder. */
public final class BreathingUtils {
    private BreathingUtils() {}

    // SKELETON(root): the Material theme, true black or dark.
    public static void AppTheme(boolean trueBlack, Function2 content, Composer composer, int changed) {
    }

    // SKELETON(home): the pattern builder page.
    public static void BreathingExerciseContent(Function0 onClose, Function0 onFinish, Composer composer, int changed) {
    }

    // SKELETON(home)
    public static void BreathPhaseLabel(String label, int tenths, Function1 onChange, Composer composer, int changed) {
    }

    // SKELETON(home)
    public static void SlotLabelButton(String label, Function0 onClick, Composer composer, int changed) {
    }

    // SKELETON(home)
    public static void BreathingCircle(BreathPattern pattern, Composer composer, int changed) {
    }
}
