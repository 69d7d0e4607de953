/*
 * Step handler for a counter held in a MutableIntState: each call adds the given step times 5 to
 * the current value and clamps the sum to 5..300 for kinds 0 and 2, or to 0..300 for kind 1 and
 * any other kind.
 */
package app.ui;

import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CounterUpdater implements Function1 {
    public final int kind;
    public final MutableIntState counter;

    public CounterUpdater(MutableIntState counter, int kind) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object counterValue) {
        int kind = this.kind;
        int delta = (Integer) counterValue;
        switch (kind) {
            case 0: {
                MutableIntState counter = this.counter;
                // Example: 10 with step -1 becomes 5; 5 with step -1 stays 5 because of the lower
                // bound; 298 with step 1 gives 303, clamped to 300.
                counter.setIntValue(RangesKt.coerceIn(delta * 5 + counter.getIntValue(), 5, 300));
                return Unit.INSTANCE;
            }
            case 1: {
                MutableIntState counter = this.counter;
                // Here 0 is allowed: 5 with step -1 becomes 0.
                counter.setIntValue(RangesKt.coerceIn(delta * 5 + counter.getIntValue(), 0, 300));
                return Unit.INSTANCE;
            }
            case 2: {
                MutableIntState counter = this.counter;
                counter.setIntValue(RangesKt.coerceIn(delta * 5 + counter.getIntValue(), 5, 300));
                return Unit.INSTANCE;
            }
            default: {
                MutableIntState counter = this.counter;
                counter.setIntValue(RangesKt.coerceIn(delta * 5 + counter.getIntValue(), 0, 300));
                return Unit.INSTANCE;
            }
        }
    }
}
