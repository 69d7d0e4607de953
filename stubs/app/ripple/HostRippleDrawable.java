package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

import canvas.ColorValue;

/**
 * Stand-in for material-ripple's UnprojectedRipple (internal): the platform RippleDrawable that
 * RippleView shows, masked to its bounds when bounded, with the last radius and colour set on it.
 */
public class HostRippleDrawable extends RippleDrawable {
    public Integer radius;
    public ColorValue color;

    public HostRippleDrawable(boolean bounded) {
        super(ColorStateList.valueOf(Color.BLACK), null, bounded ? new ColorDrawable(Color.WHITE) : null);
    }
}
