/*
 * Coroutine body that recomputes a HapticChannel's enabled field from a Compose boolean state and
 * the channel's own available field, stopping the channel whenever the result is off. invoke makes
 * a new instance through create and runs invokeSuspend straight away; there is no suspension
 * point.
 */
package app.ui;

import app.haptics.HapticChannel;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/// Coroutine: keeps the player active only while the setting is on and the player is available.
public final class FlagSyncSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState enabledState;
    public final HapticChannel flagHolder;

    public FlagSyncSuspend(HapticChannel holder, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.flagHolder = holder;
        this.enabledState = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FlagSyncSuspend(this.flagHolder, this.enabledState, continuation);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((FlagSyncSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        HapticChannel holder = this.flagHolder;
        // Both must be true: a setting of true with available false gives false, and the channel
        // is stopped below.
        holder.enabled = ((Boolean) this.enabledState.getValue()).booleanValue() && holder.available;
        // stop() runs on every pass that ends disabled, even if the channel was already off.
        if (!holder.enabled) {
            holder.stop();
        }
        return Unit.INSTANCE;
    }
}
