package coroutines.jvm.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Stands for kotlin.coroutines.jvm.internal.ContinuationImpl, the stdlib base of compiled suspend-function
 * continuations. That class is internal to the Kotlin stdlib, so Kotlin code can't extend it; Java can, and
 * this class hands everything on to it (invokeSuspend stays abstract).
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }

    public ContinuationImpl(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }
}
