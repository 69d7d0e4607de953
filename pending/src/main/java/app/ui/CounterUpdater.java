package app.ui;

import app.breath.ComposeHelpers;

/**
 * Adds delta*5 to an int state and clamps the result. Kinds 0 and 2 clamp to 5..300, other kinds
 * to 0..300.
 */
public final class CounterUpdater implements l2.c_2 {
    public final int kind;
    public final F.i0_2 counter;

    public CounterUpdater(F.i0_2 counter, int kind) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final Object j(Object counterValue) {
        int kind = this.kind;
        int delta = (Integer) counterValue;
        switch (kind) {
            case 0: {
                F.i0_2 counter = this.counter;
                // For example, 5 with delta -1 gives 0, which is clamped to 5. 298 with delta +1
                // gives 303, which is clamped to 300.
                counter.h(ComposeHelpers.clampInt(delta * 5 + counter.g(), 5, 300));
                return Z1.n_2.a;
            }
            case 1: {
                F.i0_2 counter = this.counter;
                counter.h(ComposeHelpers.clampInt(delta * 5 + counter.g(), 0, 300));
                return Z1.n_2.a;
            }
            case 2: {
                F.i0_2 counter = this.counter;
                counter.h(ComposeHelpers.clampInt(delta * 5 + counter.g(), 5, 300));
                return Z1.n_2.a;
            }
            default: {
                F.i0_2 counter = this.counter;
                counter.h(ComposeHelpers.clampInt(delta * 5 + counter.g(), 0, 300));
                return Z1.n_2.a;
            }
        }
    }
}
