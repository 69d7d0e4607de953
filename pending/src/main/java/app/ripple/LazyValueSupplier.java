package app.ripple;

import functions.Thunk;
import functions.UnaryFunction;

import indication.IndicationNode;
import indication.IndicationWrapper;

import runtime.FunctionBase;

import state.Restoring;

public final class LazyValueSupplier extends FunctionBase implements Thunk {
    public final int selector;
    public final Restoring source;

    public LazyValueSupplier(final Restoring source, final int selector) {
        super(0);
        this.selector = selector;
        this.source = source;
    }

    /**
     * selector decides how the source value is returned: 0 and 1 cast or wrap it, 2 invokes it as
     * a thunk, and any other value returns it as a Boolean.
     */
    @Override
    public final Object invoke() {
        return switch (selector) {
            case 0 -> (RippleStyle) source.getValue();
            case 1 -> new IndicationWrapper((UnaryFunction) source.getValue());
            case 2 -> (IndicationNode) ((Thunk) source.getValue()).invoke();
            default -> {
                // Unboxing makes a null value throw NullPointerException here.
                Boolean value = (Boolean) source.getValue();
                value.booleanValue();
                yield value;
            }
        };
    }
}
