package app.ui;

import android.content.SharedPreferences;

import app.prefs.PrefsHolder;

/**
 * Sets the countdown to tenths. Kind 0 only changes memory and needs an F.i0_2. Other kinds also
 * persist countdown_tenths.
 */
public final class CountdownAction implements l2.a_2 {
    public final int kind;
    public final F.e0_2 countdownState;
    public final int tenths;

    public CountdownAction(int tenths, F.e0_2 countdownState, int kind) {
        this.kind = kind;
        this.tenths = tenths;
        this.countdownState = countdownState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                ((F.i0_2) this.countdownState).h(this.tenths);
                return Z1.n_2.a;
            default:
                int tens = tenths;
                // The state changes before the prefs write. If prefs are missing, the in-memory
                // value has already changed before this throws.
                countdownState.setValue(tens);
                SharedPreferences sharedPreferences = PrefsHolder.prefs;
                if (sharedPreferences != null) {
                    sharedPreferences.edit().putInt("countdown_tenths", tens).apply();
                    return Z1.n_2.a;
                }
                m2.i_2.h("sp");
                throw null;
        }
    }
}
