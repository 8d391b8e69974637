/*
 * Suspends a coroutine until a task finishes, then returns its result or throws its exception or a
 * cancellation. await checks for completion first and registers a listener only while the task is
 * still running. TaskBase also declares abstract properties and two builder-style methods for
 * subclasses.
 */
package app.task2

import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import tasks.Task
import tasks.Task2
import tasks.TaskHolder

abstract class TaskBase {
    companion object {

        /**
         * The canceled check casts to Task2, so a completed task of another type without an
         * exception throws ClassCastException.
         */
        @JvmStatic
        suspend fun await(task: Task, cancellationSource: TaskHolder?): Any? {
            // fast path
            if (task.isComplete()) {
                // The exception is checked first, so a failed task rethrows its own exception even
                // if it is also marked canceled.
                val e = task.getException()
                if (e != null) {
                    throw e
                } else if ((task as Task2).canceled) {
                    throw CancellationException("Task $task was cancelled normally.")
                } else {
                    val t: Any? = task.getResult()
                    return t
                }
            }
            // The continuation resumes only through the completion listener, so a task that never
            // completes keeps the coroutine suspended until it is cancelled.
            return suspendCancellableCoroutine { continuation ->
                task.addOnCompleteListener(taskawait.ImmediateExecutor.INSTANCE, taskawait.ResumeOnCompleteListener(continuation))
                // Without a cancellation source, cancelling the coroutine leaves the task running.
                if (cancellationSource != null) {
                    // cancels the source when the waiting coroutine is cancelled
                    val cancelHandler = handlers.CancelTokenHandler(cancellationSource, 7)
                    continuation.invokeOnCancellation(cancelHandler)
                }
            }
        }
    }

    /**
     * Both constructors do nothing, and the Int argument is ignored.
     */
    constructor()

    constructor(i: Int)

    /**
     * Subclasses must supply every one of these, and TaskBase itself never reads them.
     */
    abstract val counter: entries.AnimationBookingDetailsLayout?
    abstract val tracker: entries.AncvErrorCode?
    abstract val resetAction: entries.AnimationBookingDetailsLayout?
    abstract val observer: entries.AncvErrorCode?
    abstract val trigger: entries.AncvErrorCode?
    abstract val recordAction: entries.AncvErrorCode?
    abstract val replayAction: entries.AncvErrorCode?
    abstract val saveAction: entries.AncvErrorCode?
    abstract val loadAction: entries.AnimationBookingDetailsLayout?
    abstract val monitor: entries.AnimationBookingDetailsLayout?
    abstract val initAction: entries.AncvErrorCode?
    abstract val syncAction: entries.AncvErrorCode?
    abstract val meter: entries.AnimationBookingDetailsLayout?
    abstract val releaseAction: entries.AncvErrorCode?
    abstract val callbackRegistry: entries.CheckoutJob?
    abstract val status: entries.AnimationBookingDetailsLayout?
    abstract val closeAction: entries.AncvErrorCode?
    abstract val signal: entries.AnimationBookingDetailsLayout?
    abstract val drainAction: entries.AncvErrorCode?
    abstract val flushAction: entries.AncvErrorCode?
    abstract val resumeAction: entries.AncvErrorCode?
    abstract val pauseAction: entries.AncvErrorCode?
    abstract val stopAction: entries.AncvErrorCode?
    abstract val startAction: entries.AncvErrorCode?
    abstract val backoff: entries.AnimationBookingDetailsLayout?
    abstract val worker: entries.AnimationBookingDetailsLayout?
    abstract val lock: entries.AncvErrorCode?
    abstract val buffer: entries.AncvErrorCode?
    abstract val queue: entries.AncvErrorCode?
    abstract fun withListener(listener: entries.CheckoutJob?): TaskBase?
    abstract fun withoutTimeout(): TaskBase?
    abstract val retryPolicy: entries.AnimationBookingDetailsLayout?
    abstract val successHandler: entries.AncvErrorCode?
    abstract val cancelHandler: entries.AncvErrorCode?
    abstract val errorHandler: entries.AnimationBookingDetailsLayout?
    abstract val completionHandler: entries.AncvErrorCode?
    abstract val secondaryState: entries.AnimationBookingDetailsLayout?
    abstract val primaryState: entries.AncvErrorCode?
}
