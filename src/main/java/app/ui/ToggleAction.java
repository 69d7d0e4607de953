package app.ui;

import app.breathing.StopCondition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Runs {@code onGated} when gated, otherwise passes {@code condition} to {@code onChange}. */
public final class ToggleAction implements Function0 {

    /** Captured: determines which branch to take. */
    public final boolean gated;

    /** Captured: invoked when gated. */
    public final Function0 onGated;

    /** Captured: invoked with {@link #condition} when not gated. */
    public final Function1 onChange;

    /** Captured: passed to onChange. */
    public final StopCondition condition;

    public ToggleAction(boolean gated, Function0 onGated, Function1 onChange,
                        StopCondition condition) {
        this.gated = gated;
        this.onGated = onGated;
        this.onChange = onChange;
        this.condition = condition;
    }

    @Override
    public final Object invoke() {
        // The condition only reaches onChange. It is fixed at construction, so a later condition change
        // needs a new instance.
        if (gated) {
            onGated.invoke();
        } else {
            onChange.invoke(condition);
        }
        return Unit.INSTANCE;
    }
}
