package app.ripple;

import android.graphics.drawable.RippleDrawable;

/** Stand-in for material-ripple's UnprojectedRipple.MRadiusHelper (internal): sets the radius. */
public final class RippleRadiusApi {
    public static final RippleRadiusApi instance = new RippleRadiusApi();

    public void setRadius(RippleDrawable drawable, int radius) {
        drawable.setRadius(radius);
    }
}
