package app.ripple;

import animation.Easings;
import animation.TimedSpec;

public abstract class RippleDefaults {
    /**
     * Built once during class initialization and shared by every caller.
     */
    public static final TimedSpec defaultConfig;

    static {
        defaultConfig = new TimedSpec(15, Easings.linear, 2);
    }
}
