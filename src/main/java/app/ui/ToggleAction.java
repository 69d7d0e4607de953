package app.ui;

import app.breathing.StopCondition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Runs {@code onEnable} when enabled, otherwise passes {@code style} to {@code onDisable}. */
public final class ToggleAction implements Function0 {

    /** Captured: determines which branch to take. */
    public final boolean enabled;

    /** Captured: invoked when enabled. */
    public final Function0 onEnable;

    /** Captured: invoked with {@link #style} when not enabled. */
    public final Function1 onDisable;

    /** Captured: passed to onDisable. */
    public final StopCondition style;

    public ToggleAction(boolean enabled, Function0 onEnable, Function1 onDisable,
                        StopCondition style) {
        this.enabled = enabled;
        this.onEnable = onEnable;
        this.onDisable = onDisable;
        this.style = style;
    }

    @Override
    public final Object invoke() {
        // The style only reaches onDisable. It is fixed at construction, so a later style change
        // needs a new instance.
        if (enabled) {
            onEnable.invoke();
        } else {
            onDisable.invoke(style);
        }
        return Unit.INSTANCE;
    }
}
