package q;

import android.view.View;

/**
 * Stand-in for foundation-layout's WindowInsetsHolder, whose private user count (s) and view
 * listener (t) DisposeAction kind 7 reads.
 */
public class e0_2 {
    public int s;
    public View.OnAttachStateChangeListener t;
}
