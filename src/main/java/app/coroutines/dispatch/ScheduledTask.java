/*
 * Runnable base that holds a mutable time value and a blocking flag, both set by the constructor.
 */
package app.coroutines.dispatch;

public abstract class ScheduledTask implements Runnable {
    public boolean blocking;
    public long time;

    public ScheduledTask(long j, boolean z) {
        this.time = j;
        this.blocking = z;
    }
}
