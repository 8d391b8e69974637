package coroutines.jvm.internal;

import kotlin.coroutines.Continuation;

/**
 * Stands for kotlin.coroutines.jvm.internal.SuspendLambda, the stdlib base of compiled suspend lambdas.
 * That class is internal to the Kotlin stdlib, so Kotlin code can't extend it; Java can, and this class
 * hands everything on to it.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity) {
        super(arity);
    }

    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
