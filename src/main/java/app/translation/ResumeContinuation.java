/*
 * Holds the suspended state of AccessibilityDelegate.runUpdateLoop and, on resumption, feeds the
 * result back into that loop.
 */
package app.translation;

import kotlinx.coroutines.channels.ChannelIterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {

    public AccessibilityDelegate parentContinuation;

    public ChannelIterator state;
    public Object result;
    public int label;
    public final AccessibilityDelegate owner;

    public ResumeContinuation(AccessibilityDelegate recognizer, ContinuationImpl owner) {
        super(owner);
        this.owner = recognizer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps label's lower bits, then re-enters the loop with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runUpdateLoop(this);
    }
}
