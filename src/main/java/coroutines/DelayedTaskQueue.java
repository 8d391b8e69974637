/*
 * Delayed task heap; minTime is the floor for new task times.
 */
package coroutines;

import util.heap.Heap;

public final class DelayedTaskQueue extends Heap {

  public long minTime;
}
