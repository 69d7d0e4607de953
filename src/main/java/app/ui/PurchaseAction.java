/*
 * Click action that starts a session for a NamedPattern: it wraps the pattern in a kind-1
 * LengthLimiter and passes it, with the stored id, callbacks and state, to HomeUtils.startSession.
 */
package app.ui;

import app.breathing.NamedPattern;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/// Starts the named pattern with a length limiter.
public final class PurchaseAction implements Function0 {
    public final String id;
    public final NamedPattern pattern;
    public final boolean enabled;
    public final Function1 onSuccess;
    public final Function0 onFailure;
    public final MutableState state;

    public PurchaseAction(String str, NamedPattern namedPattern, boolean enabled, Function1 onSuccess, Function0 onFailure, MutableState state) {
        this.id = str;
        this.pattern = namedPattern;
        this.enabled = enabled;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // enabled becomes trimToLimit; when it is false the kind-1 limiter returns null for every
        // StopCondition, and when true the stored length is used as given.
        LengthLimiter limiter = new LengthLimiter(1, this.pattern, this.enabled);
        HomeUtils.startSession(this.onSuccess, this.onFailure, this.state, this.id, limiter);
        return Unit.INSTANCE;
    }
}
