/*
 * Exposes one process-wide single-thread scheduler, wrapped against reconfiguration, whose threads
 * come from a PooledThreadFactory.
 */
package tagmanager;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import threading.PooledThreadFactory;

public abstract class SharedSchedulers
{
    public static final ScheduledExecutorService scheduler = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new PooledThreadFactory(5)));
}
