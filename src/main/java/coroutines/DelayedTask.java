/*
 * Delayed task kept in a DelayedTaskQueue ordered by nanoTime. _heap holds the queue the task is
 * in, or CoroutineLauncher.DISPOSED once disposed, and index is its slot, which is -1 before the
 * task is added. tryAddToHeap and dispose both lock the task before the queue, keeping a single
 * lock order.
 */
package coroutines;

import util.heap.Heap;
import util.heap.MarkerSymbol;

public abstract class DelayedTask implements Runnable, Comparable, ObserveScope {

  public long nanoTime;

  private volatile Object _heap;

  public int index;

  public DelayedTask(long nanoTime) {
    this.nanoTime = nanoTime;
    this.index = -1;
  }

  /**
   * Returns 0 when the task is added, 1 when the scheduler has completed, and 2 when the task is
   * disposed.
   */
  public final int tryAddToHeap(long now, DelayedTaskQueue delayed, ServiceCallback scheduler) {
    synchronized (this) {
      if (_heap==CoroutineLauncher.DISPOSED) {
        return 2;
      }
      synchronized (delayed) {
        DelayedTask[] items = delayed.items;
        DelayedTask firstTask = items!=null ? items[0] : null;
        if (ServiceCallback.COMPLETED_UPDATER.get(scheduler)==1) {
          return 1;
        }
        if (firstTask==null) {
          delayed.minTime = now;
        } else {
          long j = firstTask.nanoTime;
          // Times are compared by subtraction so that nanoTime wrap-around still orders them
          // correctly. Example: with the queue head at 100, now at 150 and minTime at 80, now
          // becomes 100 and minTime becomes 100; a task due at 90 is then raised to 100.
          if (j - now < 0) {
            now = j;
          }
          if (now - delayed.minTime > 0) {
            delayed.minTime = now;
          }
        }
        if (this.nanoTime - delayed.minTime < 0) {
          this.nanoTime = delayed.minTime;
        }
        delayed.push(this);
        return 0;
      }
    }
  }

  public final void setHeap(DelayedTaskQueue delayed) {
    if (_heap==CoroutineLauncher.DISPOSED) {
      throw new IllegalArgumentException("Failed requirement.");
    }
    this._heap = delayed;
  }

  @Override
  public final int compareTo(Object obj) {
    long j = this.nanoTime - ((DelayedTask) obj).nanoTime;
    if (j > 0) {
      return 1;
    }
    if (j < 0) {
      return -1;
    }
    return 0;
  }

  @Override
  public final void dispose() {
    synchronized (this) {
      Object heap = _heap;
      MarkerSymbol disposed = CoroutineLauncher.DISPOSED;
      if (heap==disposed) {
        return;
      }
      DelayedTaskQueue delayed = heap instanceof DelayedTaskQueue ? (DelayedTaskQueue) heap : null;
      if (delayed!=null) {
        synchronized (delayed) {
          if ((_heap instanceof Heap ? (Heap) _heap : null) != null) {
            // _heap is read again under the queue lock, and the task is removed only while _heap
            // is still a heap.
            delayed.removeAt(this.index);
          }
        }
      }
      // Once marked DISPOSED, later dispose calls return early and tryAddToHeap refuses the task
      // with 2.
      this._heap = disposed;
    }
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Delayed[nanos=");
    sb.append(this.nanoTime);
    sb.append(']');
    return sb.toString();
  }
}
