package app.ui;

import app.breathing.NamedPattern;

/// Starts the named pattern with a length limiter.
public final class PurchaseAction implements l2.a_2 {
    public final String id;
    public final NamedPattern pattern;
    public final boolean enabled;
    public final l2.c_2 onSuccess;
    public final l2.a_2 onFailure;
    public final F.e0_2 state;

    public PurchaseAction(String str, NamedPattern namedPattern, boolean enabled, l2.c_2 onSuccess, l2.a_2 onFailure, F.e0_2 state) {
        this.id = str;
        this.pattern = namedPattern;
        this.enabled = enabled;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.state = state;
    }

    @Override
    public final Object a() {
        // Kind 1 builds a session spec only when enabled is true. With enabled false the limiter
        // always yields null.
        LengthLimiter limiter = new LengthLimiter(1, this.pattern, this.enabled);
        o2.a_2.l(this.onSuccess, this.onFailure, this.state, this.id, limiter);
        return Z1.n_2.a;
    }
}
