/*
 * Job that sends its cancellation cause to handleCoroutineException and always reports the
 * cancellation as handled.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;

public class SupervisorJob extends AncvErrorCode {
  public SupervisorJob(CoroutineContext context, boolean z, boolean z2) {
    super(context, z, z2);
  }

  @Override
  public final boolean handleCancellation(Throwable th) {
    CoroutineExceptions.handleCoroutineException(this.context, th);
    return true;
  }
}
