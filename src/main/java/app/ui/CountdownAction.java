/*
 * Click action that stores a preset countdown length in tenths, in Compose state for every kind
 * and also in SharedPreferences under countdown_tenths for any kind other than 0.
 */
package app.ui;

import android.content.SharedPreferences;

import app.prefs.PrefsHolder;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the countdown to tenths. Kind 0 only changes memory and needs a MutableIntState. Other
 * kinds also persist countdown_tenths.
 */
public final class CountdownAction implements Function0 {
    public final int kind;
    public final MutableState countdownState;
    public final int tenths;

    /**
     * For kind 0 countdownState must be a MutableIntState; other kinds box tenths as an Integer
     * through setValue.
     */
    public CountdownAction(int tenths, MutableState countdownState, int kind) {
        this.kind = kind;
        this.tenths = tenths;
        this.countdownState = countdownState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableIntState) this.countdownState).setIntValue(this.tenths);
                return Unit.INSTANCE;
            default:
                int tens = tenths;
                // The state is set before the prefs check, so if sp was never set the in-memory
                // value has already changed when the exception is thrown.
                countdownState.setValue(tens);
                SharedPreferences sharedPreferences = PrefsHolder.sp;
                if (sharedPreferences != null) {
                    sharedPreferences.edit().putInt("countdown_tenths", tens).apply();
                    return Unit.INSTANCE;
                }
                // PrefsHolder.sp must be set before this runs; otherwise this throws
                // UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("sp");
                throw null;
        }
    }
}
