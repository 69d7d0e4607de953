/*
 * Setter that stores a non-null StopCondition into the captured MutableState; both kinds do the
 * same thing.
 */
package app.ui;

import app.breathing.StopCondition;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind only picks a branch, and since the branches match, any value gives the same result.
 */
public final class ValueSetter2 implements Function1 {
    public final int kind;
    public final MutableState target;

    public ValueSetter2(MutableState state, int kind) {
        this.kind = kind;
        this.target = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                StopCondition stopCondition = (StopCondition) value;
                // A null argument throws here, so the state never receives null from this setter.
                Intrinsics.checkNotNullParameter(stopCondition, "it");
                this.target.setValue(stopCondition);
                return Unit.INSTANCE;
            default:
                StopCondition stopCondition2 = (StopCondition) value;
                Intrinsics.checkNotNullParameter(stopCondition2, "it");
                this.target.setValue(stopCondition2);
                return Unit.INSTANCE;
        }
    }
}
