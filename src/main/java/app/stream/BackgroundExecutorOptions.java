/*
 * Declares one option key, named by its string and typed to Executor, for a background executor.
 */
package app.stream;

import app.camera.info.g_2;
import app.camera.info.x1_2;

import java.util.concurrent.Executor;

public interface BackgroundExecutorOptions extends x1_2 {
    static final g_2 BACKGROUND_EXECUTOR = new g_2("camerax.core.thread.backgroundExecutor", Executor.class, null);
}
