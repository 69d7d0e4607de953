package app.ui;

import app.sound.SoundPlayer;

/// Coroutine: passes the current value of the setting to the sound player.
public final class ApplyFlagSuspend extends f2.i_2 implements l2.e_2 {
    public final F.e0_2 enabledState;
    public final SoundPlayer flagHolder;

    public ApplyFlagSuspend(SoundPlayer holder, F.e0_2 state, d2.d_2 continuation) {
        super(2, continuation);
        this.flagHolder = holder;
        this.enabledState = state;
    }

    @Override
    public final d2.d_2 d(d2.d_2 continuation, Object value) {
        return new ApplyFlagSuspend(this.flagHolder, this.enabledState, continuation);
    }

    @Override // l2.e_2
    public final Object i(Object scope, Object continuation) {
        // A scope that is not a v2.v_2 fails the cast before any work is done.
        return ((ApplyFlagSuspend) d((d2.d_2) continuation, (v2.v_2) scope)).k(Z1.n_2.a);
    }

    @Override
    public final Object k(Object result) {
        o2.a_2.N(result);
        // Read on each run, so the player gets the value current at that moment. A null state
        // value fails on unboxing.
        boolean booleanValue = ((Boolean) this.enabledState.getValue()).booleanValue();
        this.flagHolder.setEnabled(booleanValue);
        return Z1.n_2.a;
    }
}
