/*
 * Two effect callbacks in one class. Kind 0 turns each frame time it receives into seconds elapsed
 * since the first time it saw, written to a float state; any other kind builds the disposal result
 * of a DisposableEffect from a haptic and an audio channel.
 */
package app.ui;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import app.audio.AudioChannel;
import app.haptics.HapticChannel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class EffectHandler extends Object implements Function1 {
    public final int kind;
    public final Object state;
    public final Object timer;

    public EffectHandler(Object timer, int kind, Object state) {
        this.kind = kind;
        this.timer = timer;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                long now = (Long) value;
                Ref.LongRef startTime = (Ref.LongRef) this.timer;
                // A negative start value means no time has been recorded yet, so the first call
                // stores its own time and reports 0.
                if (startTime.element < 0L) {
                    startTime.element = now;
                }
                // Example: a time 1_500_000_000 after the start gives 1.5.
                float elapsed = (float) (now - startTime.element) / 1_000_000_000.0F;
                ((MutableFloatState) this.state).setFloatValue(elapsed);
                return Unit.INSTANCE;
            }
            default: {
                DisposableEffectScope disposableEffect = (DisposableEffectScope) value;
                Intrinsics.checkNotNullParameter(disposableEffect, "$this$DisposableEffect");
                // The fields are reversed here: timer holds the HapticChannel and state the
                // AudioChannel.
                return new DisposeAction((HapticChannel) this.timer, 0, (AudioChannel) this.state);
            }
        }
    }
}
