/*
 * A singleton LifecycleOwner that exposes one ProcessLifecycleRegistry, along with a shared logger
 * and coroutine scope. The static block builds the scope from a parent job, the IO dispatcher and
 * LifecycleExceptionHandler. A coroutine failing in that scope is therefore handed to the handler
 * and logged as a warning. getLifecycle returns the registry that is created last in that block.
 */
package app.lifecycle3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.coroutines.dispatch.DefaultDispatcher;
import app.logging.TaggedLogger;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScopeUtils;
import coroutines.DispatcherProvider;
import coroutines.ExceptionHandlerKey;
import coroutines.NonCancellableChild;

import kotlin.coroutines.CoroutineContext;

import app.register.CoroutineScopeHolder;
import app.coroutines.dispatch.IoDispatcher;

public final class ProcessLifecycleOwner2 implements LifecycleOwner {
    public static final ProcessLifecycleOwner2 INSTANCE = new ProcessLifecycleOwner2();
    public static final TaggedLogger logger = new TaggedLogger("SafeProcessLifecycleOwner");
    public static final CoroutineScopeHolder scope;
    public static final ProcessLifecycleRegistry registry;

    @Override
    public final Lifecycle getLifecycle() {
        return registry;
    }

    static {
        // Keyed by ExceptionHandlerKey.instance so the combined context finds it as its exception
        // handler.
        LifecycleExceptionHandler handler = new LifecycleExceptionHandler(ExceptionHandlerKey.instance);
        NonCancellableChild parentJob = CoroutineLauncher.createParentJob();
        // Read only for its class-initialization side effect.
        DefaultDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
        // The job, dispatcher and handler are joined into one context with plus, and the scope is
        // created from it.
        scope = CoroutineScopeUtils.createScope(CoroutineContext.Element.DefaultImpls.plus(parentJob, IoDispatcher.instance.dispatcher).plus(handler));
        registry = new ProcessLifecycleRegistry();
    }
}
