/*
 * Routes an exception from a coroutine to the handler found in its context, falling back to the
 * uncaught exception path.
 */
package coroutines;

import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.DispatchException;

import util.heap.DispatcherChecker;

public abstract class CoroutineExceptions {
  public static final void handleCoroutineException(CoroutineContext context, Throwable th) {
    // A DispatchException is unwrapped so the handler sees its cause.
    if (th instanceof DispatchException) {
      th = ((DispatchException) th).getCause();
    }
    try {
      CoroutineExceptionHandler handler = (CoroutineExceptionHandler) context.get(CounterHolder.INSTANCE);
      if (handler!=null) {
        handler.handleException(context, th);
        return;
      }
    } catch (Throwable th2) {
      // If the handler throws a different exception, that exception is wrapped with the original
      // added as suppressed, so both reach the uncaught path. If the handler rethrows the same
      // exception, it goes on unchanged.
      if (th!=th2) {
        RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th2);
        ExceptionsKt.addSuppressed(runtimeException, th);
        th = runtimeException;
      }
      DispatcherChecker.handleUncaughtException(context, th);
      return;
    }
    DispatcherChecker.handleUncaughtException(context, th);
  }
}
