package U0;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;

/**
 * Stand-in for androidx.core's WindowInsetsAnimationCompat implementation as the shrinker left it:
 * a static field read for class setup (a) and the callback setter, handed on to ViewCompat.
 */
public final class o_2 {
    public static int a;

    public static void a(View view, WindowInsetsAnimationCompat.Callback callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
}
