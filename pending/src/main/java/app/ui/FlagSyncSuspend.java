package app.ui;

import app.feedback.FeedbackPlayer;

/// Coroutine: keeps the player active only while the setting is on and the player is available.
public final class FlagSyncSuspend extends f2.i_2 implements l2.e_2 {
    /**
     * Run on each change of the setting, so the player's active flag follows the setting's current
     * value.
     */
    public final F.e0_2 enabledState;
    public final FeedbackPlayer flagHolder;

    public FlagSyncSuspend(FeedbackPlayer holder, F.e0_2 state, d2.d_2 continuation) {
        super(2, continuation);
        this.flagHolder = holder;
        this.enabledState = state;
    }

    @Override
    public final d2.d_2 d(d2.d_2 continuation, Object value) {
        return new FlagSyncSuspend(this.flagHolder, this.enabledState, continuation);
    }

    @Override // l2.e_2
    public final Object i(Object scope, Object continuation) {
        return ((FlagSyncSuspend) d((d2.d_2) continuation, (v2.v_2) scope)).k(Z1.n_2.a);
    }

    @Override
    public final Object k(Object result) {
        o2.a_2.N(result);
        FeedbackPlayer holder = this.flagHolder;
        // Active only when both hold; e.g. setting on but player unavailable gives false.
        holder.active = ((Boolean) this.enabledState.getValue()).booleanValue() && holder.available;
        // Stop is called on every run that leaves the player inactive, even when it was already
        // inactive.
        if (!holder.active) {
            holder.stop();
        }
        return Z1.n_2.a;
    }
}
