/*
 * Sets the keep-screen-on flag of the captured view to keepOn when the effect runs, and hands back
 * a ViewEffectResult of kind 1 that holds the same view.
 */
package app.ui;

import android.view.View;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import platform.ViewEffectResult;

// DisposableEffect body: sets the view's keep-screen-on flag and returns the dispose result.
public final class KeepScreenOnEffect implements Function1 {
    public final View view;
    public final boolean keepOn;

    public KeepScreenOnEffect(View view, boolean keepOn) {
        this.view = view;
        this.keepOn = keepOn;
    }

    @Override
    public Object invoke(Object $this$DisposableEffect) {
        // Throws if the effect scope is null; the scope itself is not otherwise used.
        Intrinsics.checkNotNullParameter((DisposableEffectScope) $this$DisposableEffect, "$this$DisposableEffect");
        View capturedView = view;
        capturedView.setKeepScreenOn(keepOn);
        return new ViewEffectResult(1, capturedView);
    }
}
