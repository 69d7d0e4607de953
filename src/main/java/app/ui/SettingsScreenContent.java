/*
 * Composable body that collects the activity's billing manager and both channels and reads the
 * current trueBlack flag. It passes these to PrefsHolder.RootScreen together with a remembered
 * setter for that flag.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.sylph.app.MainActivity;

import app.audio.AudioChannel;
import app.haptics.HapticChannel;
import app.prefs.PrefsHolder;
import androidx.compose.runtime.MutableState;

public final class SettingsScreenContent implements Function2 {
    public final MainActivity activity;
    public final MutableState trueBlack;

    public SettingsScreenContent(MainActivity activity, MutableState trueBlack) {
        this.activity = activity;
        this.trueBlack = trueBlack;
    }

    @Override
    public Object invoke(Object $composer, Object changed) {
        Composer $composer2 = (Composer) $composer;
        // Masking with 3 keeps bits 0 and 1; the screen is skipped only for the value 2 (force
        // clear, parameters unchanged) with a skipping composer.
        if ((((Number) changed).intValue() & 3) != 2 || !$composer2.getSkipping()) {
            BillingManager billing = activity.billing;
            // Each activity field must be set before this runs; the first null one throws
            // UninitializedPropertyAccessException naming that field, and the fields after it are
            // not checked.
            if (billing == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billing");
                throw null;
            }
            HapticChannel hapticChannel = activity.hapticChannel;
            if (hapticChannel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hapticChannel");
                throw null;
            }
            AudioChannel audioChannel = activity.audioChannel;
            if (audioChannel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioChannel");
                throw null;
            }
            // Unboxes the state, so trueBlack must hold a non-null Boolean; reading it here makes
            // a change to the flag recompose this screen.
            boolean darkTheme = (Boolean) trueBlack.getValue();
            $composer2.startReplaceGroup(133462343);
            Object rememberedValue = $composer2.rememberedValue();
            // The setter is created once. Kind 0 only sets the shared trueBlack state, and
            // ThemeContent reads that state to pick the theme.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new PrefSetter(trueBlack, 0);
                $composer2.updateRememberedValue(rememberedValue);
            }
            $composer2.endReplaceGroup();
            // The same trueBlack state is both read for darkTheme and written by the setter, so a
            // toggle inside RootScreen flows back here and to ThemeContent.
            PrefsHolder.RootScreen(billing, hapticChannel, audioChannel, darkTheme, (Function1) rememberedValue, $composer2, 24576);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
