/*
 * Cleanup handed to a Compose DisposableEffect: dispose picks its work from kind and casts target
 * and argument to the types that kind expects. Depending on kind it stops the haptic and audio
 * channels, removes a lifecycle observer, drops entries from TransitionLists, unregisters
 * component callbacks, releases an InsetsHolder, records a key in a SaveableStateHolder, or
 * cancels a pending press. A target or argument of the wrong type for its kind fails its cast only
 * when dispose runs, not at construction.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.content.ComponentCallbacks2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;
import app.audio.AudioChannel;
import app.haptics.HapticChannel;
import animation.DeferredAnimation;
import animation.DeferredAnimationData;
import animation.TransitionAnimation;
import animation.TransitionLists;
import layout.InsetsHolder;
import lazy.SaveableStateHolder;

/// Dispose callbacks: stops players, removes observers, listeners and pending interactions.
public final class DisposeAction implements DisposableEffectResult {
    /**
     * Cases 0 to 8 each have their own branch; any other value falls to the press-cancel branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DisposeAction(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                ((HapticChannel) target).stop();
                AudioChannel soundPlayer = (AudioChannel) argument;
                soundPlayer.setEnabled(false);
                soundPlayer.stop();
                return;
            }
            case 1:
                ((LifecycleOwner) target).getLifecycle().removeObserver((PauseOnStopObserver) argument);
                return;
            case 2: {
                ((TransitionLists) target).transitions.remove((TransitionLists) argument);
                return;
            }
            case 3: {
                TransitionLists owner = (TransitionLists) target;
                // The deferred animation's data is read at dispose time; if it holds no data, this
                // branch removes nothing.
                DeferredAnimationData current = (DeferredAnimationData) ((DeferredAnimation) argument).data.getValue();
                if (current != null) {
                    TransitionAnimation entry = current.animation;
                    owner.animations.remove(entry);
                }
                return;
            }
            case 4: {
                ((TransitionLists) target).animations.remove((TransitionAnimation) argument);
                return;
            }
            // Cases 5 and 6 do the same work: the callbacks are removed from the application
            // context, not from target itself.
            case 5:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks2) argument);
                return;
            case 6:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks2) argument);
                return;
            case 7: {
                InsetsHolder holder = (InsetsHolder) target;
                // Counts down the holder's users. Only the disposal that reaches zero clears the
                // view's tags and detaches its insets listener.
                if (--holder.accessCount == 0) {
                    // With accessCount at 3, the first two disposals only bring it to 2 and 1; the
                    // third reaches 0 and detaches the listeners.
                    View view = (View) argument;
                    ViewCompat.setOnApplyWindowInsetsListener(view, null);
                    ViewCompat.setWindowInsetsAnimationCallback(view, null);
                    view.removeOnAttachStateChangeListener(holder.insetsListener);
                }
                return;
            }
            case 8: {
                ((SaveableStateHolder) target).previouslyComposedKeys.add(argument);
                return;
            }
            // Any kind without its own case ends here: if a Press is still held, a Cancel for it
            // is emitted to the interaction source when one is given, and the state is cleared, so
            // a second dispose emits nothing.
            default: {
                MutableState state = (MutableState) target;
                PressInteraction.Press current = (PressInteraction.Press) state.getValue();
                if (current != null) {
                    PressInteraction.Cancel event = new PressInteraction.Cancel(current);
                    MutableInteractionSource interactions = (MutableInteractionSource) argument;
                    if (interactions != null) {
                        // tryEmit does not suspend and its result is ignored, so an event the
                        // source cannot accept is dropped.
                        interactions.tryEmit(event);
                    }
                    // Cleared even when no interaction source was given, so the state holds no
                    // press after disposal.
                    state.setValue(null);
                }
                return;
            }
        }
    }
}
