/*
 * Stores the processor count, a seconds time unit and a logger as statics set once at class load,
 * plus an executor field that starts null.
 */
package app.lifecycle3;

import app.logging.TaggedLogger;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolHolder {
    public static final int PROCESSOR_COUNT;
    public static final TimeUnit TIMEOUT_UNIT;
    public static final TaggedLogger log;
    public ThreadPoolExecutor executor;

    static {
        TIMEOUT_UNIT = TimeUnit.SECONDS;
        log = new TaggedLogger("ThreadExecutor");
        PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors();
    }
}
