/*
 * Child job whose shouldHandle returns false for any exception.
 */
package coroutines;

public final class NonCancellableChild extends RestaurantStore {
  @Override
  public final boolean shouldHandle(Throwable th) {
    return false;
  }

  public NonCancellableChild(AsyncScheduler asyncScheduler) {
    super(asyncScheduler);
  }
}
