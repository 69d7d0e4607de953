package platform;

import android.view.View;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * What KeepScreenOnEffect's DisposableEffect returns: when the effect leaves, the view stops
 * keeping the screen on. Kind 1 is the only kind the files build.
 */
public final class ViewEffectResult implements DisposableEffectResult {
    public final int kind;
    public final View view;

    public ViewEffectResult(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void dispose() {
        view.setKeepScreenOn(false);
    }
}
