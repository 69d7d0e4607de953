package app.ui;

import android.content.SharedPreferences;

import app.prefs.PrefsHolder;

/**
 * Zero-argument callback whose effect is chosen by kind. Every branch returns the shared unit
 * value Z1.n_2.a.
 */
public final class ValueSetter implements l2.a_2 {
    public final int kind;
    public final F.e0_2 state;

    public ValueSetter(F.e0_2 pageState, int kind) {
        this.kind = kind;
        this.state = pageState;
    }

    @Override
    public final Object a() {
        // Kinds 0 and 4–8 set Unlocked, 1 and 9 set Locked, 2 sets Loading and 3 sets Restoring.
        // Kinds from 11 up read the state back and cast it, so it must hold an Integer or a
        // Boolean.
        switch (this.kind) {
            case 0:
                this.state.setValue(Unlocked.instance);
                return Z1.n_2.a;
            case 1:
                this.state.setValue(Locked.instance);
                return Z1.n_2.a;
            case 2:
                this.state.setValue(Loading.instance);
                return Z1.n_2.a;
            case 3:
                this.state.setValue(Restoring.instance);
                return Z1.n_2.a;
            case 4:
                this.state.setValue(Unlocked.instance);
                return Z1.n_2.a;
            case 5:
                this.state.setValue(Unlocked.instance);
                return Z1.n_2.a;
            case 6:
                this.state.setValue(Unlocked.instance);
                return Z1.n_2.a;
            case 7:
                this.state.setValue(Unlocked.instance);
                return Z1.n_2.a;
            case 8:
                this.state.setValue(Unlocked.instance);
                return Z1.n_2.a;
            case 9:
                this.state.setValue(Locked.instance);
                return Z1.n_2.a;
            case 10:
                // The flag is written with apply(), which does not wait for the disk write. If
                // prefs were never set, this branch does not return normally.
                SharedPreferences sharedPreferences = PrefsHolder.prefs;
                if (sharedPreferences == null) {
                    m2.i_2.h("sp");
                    throw null;
                }
                sharedPreferences.edit().putBoolean("seen_welcome", true).apply();
                this.state.setValue(Boolean.FALSE);
                return Z1.n_2.a;
            case 11:
                F.e0_2 counterState = this.state;
                // Increments by one. Past Integer.MAX_VALUE this wraps to a negative value.
                counterState.setValue(Integer.valueOf(((Number) counterState.getValue()).intValue() + 1));
                return Z1.n_2.a;
            case 12:
                F.e0_2 flagState = this.state;
                flagState.setValue(Boolean.valueOf(!((Boolean) flagState.getValue()).booleanValue()));
                return Z1.n_2.a;
            // Any kind other than 0–12, negatives included, flips the Boolean the same way kind 12
            // does.
            default:
                F.e0_2 toggleState = this.state;
                toggleState.setValue(Boolean.valueOf(!((Boolean) toggleState.getValue()).booleanValue()));
                return Z1.n_2.a;
        }
    }
}
