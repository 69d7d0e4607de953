package app.ui;

import android.content.SharedPreferences;
import app.prefs.Prefs;
import app.sound.SoundPlayer;

/**
 * Setting handlers: true black and sound volume are saved to preferences, the last kind sets the live volume.
 */
public final class PreferenceSaver implements l2.c_2 {
    public final int kind;
    public final Object target;

    public PreferenceSaver(
            int kind,
            Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final Object j(Object value) {
        switch (this.kind) {
            case 0: {
                Boolean enabledValue = (Boolean) value;
                boolean enabled = enabledValue;
                ((l2.c_2) this.target).j(enabledValue);
                SharedPreferences sp = Prefs.sp;
                if (sp == null) {
                    m2.i_2.h("sp");
                    throw null;
                }
                // apply() writes in the background and returns no result to check.
                sp.edit().putBoolean("true_black", enabled).apply();
                return Z1.n_2.a;
            }
            case 1: {
                float volume = ((Float) value).floatValue();
                F.h0_2 volumeState = (F.h0_2) this.target;
                // The state is updated before saving, in the same order as kind 0.
                volumeState.h(volume);
                SharedPreferences sp2 = Prefs.sp;
                if (sp2 == null) {
                    m2.i_2.h("sp");
                    throw null;
                }
                sp2.edit().putFloat("sound_volume", volume).apply();
                return Z1.n_2.a;
            }
            default: {
                float volume2 = ((Float) value).floatValue();
                ((SoundPlayer) this.target).output.volume = volume2;
                return Z1.n_2.a;
            }
        }
    }
}
