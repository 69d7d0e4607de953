package app.ui;

import app.breathing.Technique;

/// Starts the technique with a length limiter for its pattern.
public final class LaunchAction implements l2.a_2 {
    public final Technique request;
    public final boolean enabled;
    public final l2.c_2 onSuccess;
    public final l2.a_2 onFailure;
    public final F.e0_2 state;

    public LaunchAction(Technique technique, boolean enabled, l2.c_2 onSuccess, l2.a_2 onFailure, F.e0_2 state) {
        this.request = technique;
        this.enabled = enabled;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.state = state;
    }

    @Override
    public final Object a() {
        Technique technique = this.request;
        String billingProductId = technique.id;
        // The enabled flag becomes trimToLimit, so it decides whether the 3000 cap and the pro
        // null check apply.
        LengthLimiter limiter = new LengthLimiter(0, technique, this.enabled);
        l2.a_2 failure = this.onFailure;
        F.e0_2 state = this.state;
        // The technique id is passed as the product id.
        o2.a_2.l(this.onSuccess, failure, state, billingProductId, limiter);
        return Z1.n_2.a;
    }
}
