/*
 * Base for an event loop dispatcher that runs queued tasks one at a time and counts its users.
 * activeCount packs two counts in one long: a true argument weighs 4294967296, which is 2 to the
 * 32nd power, and a false argument weighs 1.
 */
package coroutines;

import kotlin.collections.ArrayDeque;

import util.heap.DispatcherChecker;
import util.heap.LimitedDispatcher;

public abstract class EventLoopBase extends CoroutineDispatcher {
  public static final int UNSET = 0;
  public boolean shutdownRequested;
  public long activeCount;
  public ArrayDeque queue;

  public final void decrementUsage(boolean z) {
    // Shutdown runs when the count falls to 0 or below after incrementUsage(false) has set
    // shutdownRequested. For example, incrementUsage(false) followed by decrementUsage(false)
    // takes the count from 1 to 0 and triggers shutdown.
    long j = this.activeCount - (z ? 4294967296L : 1L);
    this.activeCount = j;
    if (j <= 0 && this.shutdownRequested) {
      shutdown();
    }
  }

  public final void enqueue(IdHolder idHolder) {
    // The queue is created on the first enqueue.
    ArrayDeque arrayDeque = this.queue;
    if (arrayDeque==null) {
      arrayDeque = new ArrayDeque();
      this.queue = arrayDeque;
    }
    arrayDeque.addLast(idHolder);
  }

  public abstract long getNextTime();

  public abstract Thread getThread();

  public final void incrementUsage(boolean z) {
    this.activeCount = (z ? 4294967296L : 1L) + this.activeCount;
    if (!z) {
      this.shutdownRequested = true;
    }
  }

  public final boolean processNextTask() {
    ArrayDeque arrayDeque = this.queue;
    if (arrayDeque!=null) {
      // Runs at most one task from the head of the queue; false means no task was waiting.
      IdHolder idHolder = (IdHolder) (arrayDeque.isEmpty() ? null : arrayDeque.removeFirst());
      if (idHolder!=null) {
        idHolder.run();
        return true;
      }
    }
    return false;
  }

  public void scheduleDelayedTask(long j, DelayedTask delayedTask) {
    NotificationStyle.INSTANCE.schedule(j, delayedTask);
  }

  public abstract void shutdown();

  @Override
  public final CoroutineDispatcher limitedParallelism(int i, String str) {
    DispatcherChecker.checkParallelism(i);
    // With a name, the loop is wrapped in a LimitedDispatcher; without one, the loop itself is
    // returned.
    return str!=null ? new LimitedDispatcher(this, str) : this;
  }
}
