package s;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for foundation's LazySaveableStateHolder (internal): the keys composed before (c), to
 * which DisposeAction kind 8 adds a key when its item leaves the composition.
 */
public class M_2 {
    public final Set<Object> c = new LinkedHashSet<>();
}
