/*
 * Navigation and toggle callbacks over one MutableState: kinds 0 to 9 assign a fixed UiState, kind
 * 10 records that the welcome screen was seen and sets the state to false, kind 11 adds one to a
 * number, and kind 12 and above flip a Boolean. The state must hold the value type its kind reads.
 */
package app.ui;

import android.content.SharedPreferences;

import app.prefs.PrefsHolder;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Zero-argument callback whose effect is chosen by kind. Every branch returns the shared unit
 * value Unit.INSTANCE.
 */
public final class ValueSetter implements Function0 {
    public final int kind;
    public final MutableState state;

    /**
     * For kind 11 the state must hold a Number and for kinds from 12 a Boolean, or invoke throws
     * ClassCastException; a null value there throws NullPointerException.
     */
    public ValueSetter(MutableState pageState, int kind) {
        this.kind = kind;
        this.state = pageState;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 4, 5, 6, 7 and 8 all set Unlocked, and kinds 1 and 9 both set Locked.
        switch (this.kind) {
            case 0:
                this.state.setValue(Unlocked.instance);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Locked.instance);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Loading.instance);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Restoring.instance);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Unlocked.instance);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Unlocked.instance);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Unlocked.instance);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Unlocked.instance);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Unlocked.instance);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Locked.instance);
                return Unit.INSTANCE;
            case 10:
                SharedPreferences sharedPreferences = PrefsHolder.sp;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                // apply updates the in-memory preferences at once, so seen_welcome is already true
                // when the state is set to false.
                sharedPreferences.edit().putBoolean("seen_welcome", true).apply();
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                MutableState counterState = this.state;
                // Example: 3 becomes 4. No upper bound is applied, so Integer.MAX_VALUE wraps to
                // Integer.MIN_VALUE.
                counterState.setValue(Integer.valueOf(((Number) counterState.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            case 12:
                MutableState flagState = this.state;
                // Example: true becomes false. The default branch does the same for every kind
                // above 12 and for any negative kind.
                flagState.setValue(Boolean.valueOf(!((Boolean) flagState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                MutableState toggleState = this.state;
                toggleState.setValue(Boolean.valueOf(!((Boolean) toggleState.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
