/*
 * Flow scope wrapper whose mode sets the shouldHandle rule. Mode 0 never handles an exception;
 * other modes treat ChildCancelledException as handled and leave any other exception to
 * cancelWithCause.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

import util.heap.FlowWrapper;

public final class ChildCancelledHandler extends FlowWrapper {
  public final int mode;

  public ChildCancelledHandler(CoroutineContext coroutineContext, Continuation continuation, int i) {
    super(continuation, coroutineContext);
    this.mode=i;
  }

  @Override
  public final boolean shouldHandle(Throwable th) {
    switch (this.mode) {
      case 0:
        return false;
      default:
        return th instanceof ChildCancelledException ? true : cancelWithCause(th);
    }
  }
}
