package l;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for compose animation's Transition, whose child transitions (j) and animations (i) are
 * private lists that DisposeAction kinds 2 to 4 remove from.
 */
public class b0_2 {
    public final List<Object> i = new ArrayList<>();
    public final List<Object> j = new ArrayList<>();
}
