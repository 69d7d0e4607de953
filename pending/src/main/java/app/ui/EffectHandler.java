package app.ui;

import app.audio.AudioChannel;
import app.haptics.HapticChannel;

/**
 * Kind 0 is a frame callback that turns nanosecond timestamps into elapsed seconds. Other kinds
 * are a DisposableEffect body that returns a DisposeAction.
 */
public final class EffectHandler extends Object implements l2.c_2 {
    public final int kind;
    public final Object state;
    public final Object timer;

    public EffectHandler(Object timer, int kind, Object state) {
        this.kind = kind;
        this.timer = timer;
        this.state = state;
    }

    @Override
    public final Object j(Object value) {
        switch (this.kind) {
            case 0: {
                long now = (Long) value;
                m2.s_2 startTime = (m2.s_2) this.timer;
                // A negative start means unset. The first frame sets it, so elapsed time starts at
                // 0. For example, 1_500_000_000 ns later gives 1.5.
                if (startTime.e < 0L) {
                    startTime.e = now;
                }
                float elapsed = (float) (now - startTime.e) / 1_000_000_000.0F;
                ((F.h0_2) this.state).h(elapsed);
                return Z1.n_2.a;
            }
            default: {
                F.K_2 disposableEffect = (F.K_2) value;
                m2.i_2.e(disposableEffect, "$this$DisposableEffect");
                return new DisposeAction((HapticChannel) this.timer, 0, (AudioChannel) this.state);
            }
        }
    }
}
