/*
 * Helpers for creating, cancelling and checking coroutine scopes. The job is looked up in a
 * context under the RestaurantOpeningStatusDto.INSTANCE key and read as an AsyncScheduler. Because
 * createScope, cancelScope and isActive all use that key, they agree on what a scope's job is.
 */
package coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import app.ui3.CoroutineHelpersKt;

import app.register.CoroutineScopeHolder;
import util.heap.FlowWrapper;
import app.coroutines.dispatch.IoDispatcher;

public abstract class CoroutineScopeUtils {
  public static final CoroutineScopeHolder createScope(final CoroutineContext context) {
    // A context that already has a job is used as is; otherwise a new job is added, so that
    // cancelScope can later find one.
    return new CoroutineScopeHolder(context.get(RestaurantOpeningStatusDto.INSTANCE)==null ? context.plus(CoroutineLauncher.newJob()) : context);
  }

  public static final CoroutineScopeHolder createMainScope() {
    NonCancellableChild job = CoroutineLauncher.newSupervisorJob();
    // Pairs a new supervisor job with IoDispatcher.dispatcher.
    CoroutineContext context = CoroutineContext.Element.DefaultImpls.plus(job, IoDispatcher.dispatcher);
    return new CoroutineScopeHolder(context);
  }

  public static final void cancelScope(CoroutineScopeOwner scopeOwner, final CancellationException cancellationException) {
    final AsyncScheduler asyncScheduler = (AsyncScheduler) scopeOwner.getCoroutineContext().get(RestaurantOpeningStatusDto.INSTANCE);
    // A scope without a job cannot be cancelled, so this throws IllegalStateException naming the
    // owner.
    if (asyncScheduler==null) {
      throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + scopeOwner).toString());
    }
    asyncScheduler.cancel(cancellationException);
  }

  public static final Object coroutineScope(Function2 function2, Continuation continuation) {
    FlowWrapper flowWrapper = new FlowWrapper(continuation, continuation.getContext());
    // The block runs in a FlowWrapper built on the caller's continuation. Its result, which may be
    // the COROUTINE_SUSPENDED marker, is returned as is.
    Object runCoroutineBlock = CoroutineHelpersKt.runCoroutineBlock(flowWrapper, true, flowWrapper, function2);
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    return runCoroutineBlock;
  }

  public static final void ensureActive(CoroutineScopeOwner coroutineScopeOwner) {
    CoroutineLauncher.ensureActive(coroutineScopeOwner.getCoroutineContext());
  }

  public static final boolean isActive(CoroutineScopeOwner coroutineScopeOwner) {
    AsyncScheduler asyncScheduler = (AsyncScheduler) coroutineScopeOwner.getCoroutineContext().get(RestaurantOpeningStatusDto.INSTANCE);
    if (asyncScheduler!=null) {
      return asyncScheduler.isActive();
    }
    // With no job in the context, the scope counts as active.
    return true;
  }
}
