package app.translation;

import channels.ChannelCursor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {

    public TranslatableView parentContinuation;

    public ChannelCursor state;
    public Object result;
    public int label;
    public final TranslatableView owner;

    public ResumeContinuation(TranslatableView recognizer, ContinuationImpl owner) {
        super(owner);
        this.owner = recognizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resuming. runUpdateLoop can then
        // continue from the saved label instead of starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runUpdateLoop(this);
    }
}
