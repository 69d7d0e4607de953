/*
 * Holds one shared linear tween of 15 ms with no delay, built once at class load.
 */
package app.ripple;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

public abstract class RippleDefaults {
    public static final TweenSpec defaultConfig;

    static {
        defaultConfig = new TweenSpec(15, 0, EasingKt.getLinearEasing());
    }
}
