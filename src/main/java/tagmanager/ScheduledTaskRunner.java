/*
 * Owns a single-thread scheduled executor, wrapped so callers cannot reconfigure it. It also has a
 * slot for a pending future, which stays empty until something assigns it.
 */
package tagmanager;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class ScheduledTaskRunner
{
    public ScheduledFuture pendingFuture;
    public final ScheduledExecutorService scheduler;
    public ScheduledTaskRunner()
    {
        ScheduledExecutorService scheduler = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
        pendingFuture = null;
        this.scheduler = scheduler;
    }
}
