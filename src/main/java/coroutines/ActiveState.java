/*
 * Singleton job state that prints as Active.
 */
package coroutines;

public final class ActiveState implements IncompleteState {

  public static final ActiveState ACTIVE = new ActiveState();

  @Override
  public final String toString() {
    return "Active";
  }
}
