package outline;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Stand-in for the outlined Compose sequences that the app calls. */
public final class ComposeOutlines {
    private ComposeOutlines() {}

    /** Ends the current replace group, opens the next under key and returns its remembered value. */
    public static Object nextGroupValue(Composer composer, boolean unused, int key) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** Stores a node's composite key hash and applies it (the body of Updater.set for an Int). */
    public static void updateKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
