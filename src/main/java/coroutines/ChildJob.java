/*
 * Marker interface that makes a child job an AsyncScheduler.
 */
package coroutines;

public interface ChildJob extends AsyncScheduler {
}
