/*
 * Returns a value read from a Compose State each time it is invoked, with selector choosing how. 0
 * returns it as RippleAlpha, 1 wraps a Function1 in an IndicationWrapper, and 2 invokes a stored
 * Function0 and returns its IndicationNode. Any other selector returns it as a Boolean.
 */
package app.ripple;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import indication.IndicationNode;
import indication.IndicationWrapper;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.runtime.State;

public final class LazyValueSupplier extends Lambda implements Function0 {
    public final int selector;
    public final State source;

    public LazyValueSupplier(final State source, final int selector) {
        super(0);
        this.selector = selector;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return switch (selector) {
            case 0 -> (RippleAlpha) source.getValue();
            case 1 -> new IndicationWrapper((Function1) source.getValue());
            case 2 -> (IndicationNode) ((Function0) source.getValue()).invoke();
            default -> {
                Boolean value = (Boolean) source.getValue();
                value.booleanValue();
                yield value;
            }
        };
    }
}
