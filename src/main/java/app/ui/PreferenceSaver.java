/*
 * Setting change handler whose action depends on kind: kind 0 forwards a boolean to a callback and
 * saves it under true_black, kind 1 updates a float state and saves it under sound_volume, and any
 * other kind only sets an AudioChannel's volume field. Both saving kinds read PrefsHolder.sp,
 * which must be initialised before they run or they throw.
 */
package app.ui;

import android.content.SharedPreferences;
import app.audio.AudioChannel;
import app.prefs.PrefsHolder;
import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Setting handlers: true black and sound volume are saved to preferences, the last kind sets the live volume.
 */
public final class PreferenceSaver implements Function1 {
    public final int kind;
    public final Object target;

    public PreferenceSaver(
            int kind,
            Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                Boolean enabledValue = (Boolean) value;
                boolean enabled = enabledValue;
                ((Function1) this.target).invoke(enabledValue);
                SharedPreferences sp = PrefsHolder.sp;
                if (sp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                // apply() commits to memory at once and writes to disk in the background, so the
                // call does not block.
                sp.edit().putBoolean("true_black", enabled).apply();
                return Unit.INSTANCE;
            }
            case 1: {
                float volume = ((Float) value).floatValue();
                MutableFloatState volumeState = (MutableFloatState) this.target;
                volumeState.setFloatValue(volume);
                SharedPreferences sp2 = PrefsHolder.sp;
                if (sp2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                sp2.edit().putFloat("sound_volume", volume).apply();
                return Unit.INSTANCE;
            }
            default: {
                float volume2 = ((Float) value).floatValue();
                ((AudioChannel) this.target).volume = volume2;
                return Unit.INSTANCE;
            }
        }
    }
}
