package app.ui;

/// Recomposition callback for a billing row.
public final class BillingRowUpdate implements l2.e_2 {
    public final String label;
    public final boolean selected;
    public final boolean enabled;
    public final l2.a_2 onClick;
    public final int changedFlags;

    public BillingRowUpdate(String str, boolean selected, boolean enabled, l2.a_2 onClick, int changedFlags) {
        this.label = str;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override public final Object i(Object composer, Object changed) {
        F.p_2 composerImpl = (F.p_2) composer;
        ((Integer) changed).intValue();
        // As in the screen callback, the incoming value is only cast, and the stored flags with
        // bit 1 set go through F.d_2.S.
        int flags = F.d_2.S(this.changedFlags | 1);
        com.google.android.gms.internal.play_billing.u0_2.l(this.label, this.selected, this.enabled, this.onClick, composerImpl, flags);
        return Z1.n_2.a;
    }
}
