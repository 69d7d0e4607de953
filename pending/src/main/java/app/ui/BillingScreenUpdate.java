package app.ui;

/**
 * Recomposition callback for the billing screen.
 */
public final class BillingScreenUpdate implements l2.e_2 {
    public final BillingState state;
    public final boolean paused;
    public final boolean finished;
    public final l2.c_2 onChoose;
    public final l2.a_2 onPractice;
    public final l2.a_2 onManageSubscriptions;
    public final int changedFlags;

    public BillingScreenUpdate(
            BillingState state,
            boolean paused,
            boolean finished,
            l2.c_2 onChoose,
            l2.a_2 onPractice,
            l2.a_2 onManageSubscriptions,
            int changedFlags) {
        this.state = state;
        this.paused = paused;
        this.finished = finished;
        this.onChoose = onChoose;
        this.onPractice = onPractice;
        this.onManageSubscriptions = onManageSubscriptions;
        this.changedFlags = changedFlags;
    }

    @Override public final Object i(Object composer, Object changed) {
        F.p_2 composerImpl = (F.p_2) composer;
        ((Integer) changed).intValue();
        // The stored flags, with the lowest bit forced on, go through F.d_2.S instead of the
        // incoming value.
        int flags = F.d_2.S(this.changedFlags | 1);
        com.google.android.gms.internal.play_billing.u0_2.j(
                this.state, this.paused, this.finished, this.onChoose, this.onPractice,
                this.onManageSubscriptions, composerImpl, flags);
        return Z1.n_2.a;
    }
}
