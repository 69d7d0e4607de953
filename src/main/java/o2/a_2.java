package o2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The start helper that LaunchAction (a technique) and PurchaseAction (a custom pattern) call. */
public final class a_2 {
    private a_2() {
    }

    /**
     * Asks buildSpec (a LengthLimiter) for the session spec of the length held in lengthState. No
     * spec means the choice needs Pro: onLocked runs. Otherwise onStart gets the spec. key names
     * what is started (a technique id or a custom_N key).
     */
    public static void l(Function1 onStart, Function0 onLocked, MutableState lengthState, String key, Function1 buildSpec) {
        Object spec = buildSpec.invoke(lengthState.getValue());
        if (spec == null) {
            onLocked.invoke();
        } else {
            onStart.invoke(spec);
        }
    }

    // SKELETON(home): the pattern builder row of the home list.
    public static void b(boolean locked, Function0 onClick, Composer composer, int changed) {
    }
}
