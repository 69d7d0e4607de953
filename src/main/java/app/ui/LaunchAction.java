/*
 * Click action that starts a session for a Technique: it builds a kind-0 LengthLimiter over the
 * technique and passes it, with the technique's id and the caller's callbacks and state, to
 * HomeUtils.startSession.
 */
package app.ui;

import app.breathing.Technique;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/// Starts the technique with a length limiter for its pattern.
public final class LaunchAction implements Function0 {
    public final Technique request;
    public final boolean enabled;
    public final Function1 onSuccess;
    public final Function0 onFailure;
    public final MutableState state;

    public LaunchAction(Technique technique, boolean enabled, Function1 onSuccess, Function0 onFailure, MutableState state) {
        this.request = technique;
        this.enabled = enabled;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Technique technique = this.request;
        String billingProductId = technique.id;
        // enabled becomes the limiter's trimToLimit: when false, lengths are capped at 3000 and a
        // pro technique yields no spec.
        LengthLimiter limiter = new LengthLimiter(0, technique, this.enabled);
        Function0 failure = this.onFailure;
        MutableState state = this.state;
        HomeUtils.startSession(this.onSuccess, failure, state, billingProductId, limiter);
        return Unit.INSTANCE;
    }
}
