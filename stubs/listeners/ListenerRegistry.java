package listeners;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for the library's listener set that TaskRunnable kind 6 walks (not reachable). */
public class ListenerRegistry {
    public final Set<Object> listeners = new LinkedHashSet<>();
}
