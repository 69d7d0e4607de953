/*
 * Coroutine body that copies the current boolean held in a Compose MutableState onto an
 * AudioChannel's enabled flag. invoke builds a fresh instance bound to the caller's continuation
 * through create, then runs invokeSuspend with Unit. The body has no suspension point, so it
 * finishes in one pass and reads the state once per launch.
 */
package app.ui;

import app.audio.AudioChannel;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/// Coroutine: passes the current value of the setting to the sound player.
public final class ApplyFlagSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState enabledState;
    public final AudioChannel flagHolder;

    public ApplyFlagSuspend(AudioChannel holder, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.flagHolder = holder;
        this.enabledState = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ApplyFlagSuspend(this.flagHolder, this.enabledState, continuation);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        // A scope that is not a CoroutineScope fails the cast before any work is done.
        return ((ApplyFlagSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, so setEnabled is not reached after an
        // error.
        ResultKt.throwOnFailure(result);
        // The state must hold a non-null Boolean; anything else fails the cast or unboxing before
        // setEnabled runs.
        boolean booleanValue = ((Boolean) this.enabledState.getValue()).booleanValue();
        this.flagHolder.setEnabled(booleanValue);
        return Unit.INSTANCE;
    }
}
