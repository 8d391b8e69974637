/*
 * A continuation-based scope for Kotlin's DeepRecursiveScope. a records the pending call and its
 * argument. resumeWith clears the pending continuation and keeps the result that came back. Its
 * coroutine context is always the empty one.
 */
package app.lazy;

import kotlin.DeepRecursiveScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.json.DeepRecursiveCall;
import app.json.DeepRecursiveParent;

public final class DeepRecursiveContinuation extends DeepRecursiveScope implements Continuation {
    public DeepRecursiveParent parent;
    public Object value;
    public Continuation continuation;
    public Object result;
    
    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
    
    @Override
    public void resumeWith(Object obj) {
        // Clearing continuation first leaves no call pending once a result is stored.
        continuation = null;
        result = obj;
    }
    
    @Override
    public void a(Object obj, DeepRecursiveCall deepRecursiveCall) {
        // The DeepRecursiveCall itself becomes the continuation to resume, with obj as its
        // argument.
        continuation = deepRecursiveCall;
        value = obj;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    }
    
    public DeepRecursiveContinuation(int i) {
        super(i);
    }
    
}
