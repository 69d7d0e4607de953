package indication;

import kotlin.jvm.functions.Function1;

/** Stand-in for the library's indication wrapper that LazyValueSupplier kind 1 builds (not reachable). */
public class IndicationWrapper {
    public final Function1 block;

    public IndicationWrapper(Function1 block) {
        this.block = block;
    }
}
