/*
 * Invoked by a thread pool when it refuses a task. It logs through the owning state's logger and
 * returns normally, so the rejected runnable is dropped without throwing to the submitter.
 */
package app.network5;

import app.ui2.LogUtils;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class NetworkRejectionHandler implements RejectedExecutionHandler {
    public final ErrorAnalysisState owner;

    public NetworkRejectionHandler(ErrorAnalysisState errorAnalysisState) {
        this.owner = errorAnalysisState;
    }

    @Override // java.util.concurrent.RejectedExecutionHandler
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        LogUtils.log(this.owner.logger, "Network event rejected due to queue being full", null, 60);
    }
}
