/*
 * Shared colour constants, each a packed Compose colour built once from a 32-bit ARGB long; the
 * chips in ModeChipsContent and the Volume caption read outline, surface, danger, secondary and
 * success from here.
 */
package app.ui;

import androidx.compose.ui.graphics.ColorKt;

public abstract class PaletteColors {
    public static final long primary = ColorKt.Color(4291814389L);
    public static final long secondary = ColorKt.Color(4285299594L);
    public static final long tertiary = ColorKt.Color(4279047200L);
    public static final long surface = ColorKt.Color(4278717459L);
    public static final long outline = ColorKt.Color(4285438919L);
    public static final long accent = ColorKt.Color(4292404463L);
    public static final long success = ColorKt.Color(4289312708L);
    public static final long danger = ColorKt.Color(4279837230L);
    public static final long muted = ColorKt.Color(4287265354L);
}
