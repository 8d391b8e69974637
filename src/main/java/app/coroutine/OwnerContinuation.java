/*
 * Carries the resume state of OrderHistoryLoader.load. Each resumption stores the callee's result
 * and calls load again with this continuation and null, and label tells load which step to
 * continue from.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderHistoryLoader owner;

    public OwnerContinuation(OrderHistoryLoader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call for the state machine.
        label |= 0x80000000;
        return OrderHistoryLoader.load(owner, null, this);
    }
}
