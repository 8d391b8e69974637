/*
 * Carries the resume state of OrderHistoryProvider.loadHistory. Each resumption stores the
 * callee's result and calls loadHistory again with null and this continuation, and label selects
 * the step that follows.
 */
package app.coroutine;

import kotlin.collections.CollectionsKt___CollectionsKt$asSequence$$inlined$Sequence$1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SequenceContinuation extends ContinuationImpl {
    /**
     * Keeps a sequence alive across a suspension for loadHistory; this class only stores it.
     */
    public CollectionsKt___CollectionsKt$asSequence$$inlined$Sequence$1 sequence;
    public Object result;
    public int label;
    public final OrderHistoryProvider provider;

    public SequenceContinuation(OrderHistoryProvider provider, ContinuationImpl completion) {
        super(completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call for the state machine.
        label |= 0x80000000;
        return provider.loadHistory(null, this);
    }
}
