package app.ui;

import app.breathing.StopCondition;

public final class ValueSetter2 implements l2.c_2 {
    public final int kind;
    public final F.e0_2 target;

    public ValueSetter2(F.e0_2 state, int kind) {
        this.kind = kind;
        this.target = state;
    }

    @Override
    public final Object j(Object value) {
        // Both kinds do the same thing: store the received StopCondition in the target state. A
        // value of any other type fails the cast.
        switch (this.kind) {
            case 0:
                StopCondition stopCondition = (StopCondition) value;
                m2.i_2.e(stopCondition, "it");
                this.target.setValue(stopCondition);
                return Z1.n_2.a;
            default:
                StopCondition stopCondition2 = (StopCondition) value;
                m2.i_2.e(stopCondition2, "it");
                this.target.setValue(stopCondition2);
                return Z1.n_2.a;
        }
    }
}
