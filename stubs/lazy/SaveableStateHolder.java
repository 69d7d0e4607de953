package lazy;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for foundation's LazySaveableStateHolder (internal): the keys composed before, to which
 * DisposeAction kind 8 adds a key when its item leaves the composition.
 */
public class SaveableStateHolder {
    public final Set<Object> previouslyComposedKeys = new LinkedHashSet<>();
}
