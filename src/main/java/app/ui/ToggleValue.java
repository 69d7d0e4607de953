/*
 * Click action that toggles a nullable string selection held in a MutableState.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/// Selects the value, or clears the selection when it is already selected.
public final class ToggleValue implements Function0 {
    public final String value;
    public final MutableState state;

    public ToggleValue(String value, MutableState state) {
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        String current = (String) state.getValue();
        String value = this.value;
        // With value "a", a current "a" becomes null, while null or "b" becomes "a"; areEqual also
        // handles a null current value.
        state.setValue(Intrinsics.areEqual(current, value) ? null : value);
        return Unit.INSTANCE;
    }
}
