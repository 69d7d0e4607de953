package layout;

import android.view.View;

/**
 * Stand-in for foundation-layout's WindowInsetsHolder, whose private user count and view listener
 * DisposeAction kind 7 reads.
 */
public class InsetsHolder {
    public int accessCount;
    public View.OnAttachStateChangeListener insetsListener;
}
