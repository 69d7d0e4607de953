package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Invokes {@code onAction} only when not enabled. */
public final class InvertedToggleAction implements Function0 {

    /** Captured: when true, the action is skipped. */
    public final boolean enabled;

    /** Captured: action invoked when not enabled. */
    public final Function0 onAction;

    public InvertedToggleAction(Function0 onAction, boolean enabled) {
        this.enabled = enabled;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        // Nothing happens while enabled is true. The flag is fixed at construction, so a new
        // instance is needed when it changes.
        if (!enabled) {
            onAction.invoke();
        }
        return Unit.INSTANCE;
    }
}
