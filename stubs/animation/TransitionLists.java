package animation;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for compose animation's Transition, whose child transitions and animations are private
 * lists that DisposeAction kinds 2 to 4 remove from.
 */
public class TransitionLists {
    public final List<Object> animations = new ArrayList<>();
    public final List<Object> transitions = new ArrayList<>();
}
