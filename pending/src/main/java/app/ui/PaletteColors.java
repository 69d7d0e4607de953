package app.ui;

import graphics.Graphics;

/**
 * Color values built once at class load and shared by every screen that reads them.
 */
public abstract class PaletteColors {
    public static final long primary = Graphics.Color(4291814389L);
    public static final long secondary = Graphics.Color(4285299594L);
    public static final long tertiary = Graphics.Color(4279047200L);
    public static final long surface = Graphics.Color(4278717459L);
    public static final long outline = Graphics.Color(4285438919L);
    public static final long accent = Graphics.Color(4292404463L);
    public static final long success = Graphics.Color(4289312708L);
    public static final long danger = Graphics.Color(4279837230L);
    public static final long muted = Graphics.Color(4287265354L);
}
