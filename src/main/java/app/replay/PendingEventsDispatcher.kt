/*
 * Runnable that, when run, passes each buffered replay event in order to eventsProvidersManager
 * while holding this instance's lock; when the buffer is null, run does nothing.
 */
package app.replay

import app.constraints.ConstraintControllers
import app.dispatch6.MultiHolder
import app.events.ReplayEvent
import app.lifecycle3.ViewUtils2
import app.scheduling.PolicyHandler

class PendingEventsDispatcher(
    private val sessionListener: ViewUtils2,
    private val eventSource: PolicyHandler,
    private val eventRecorder: MultiHolder,
    private val eventsProvidersManager: ConstraintControllers
) : Runnable {
    private var pendingEvents: ArrayList<ReplayEvent>? = null

    @Synchronized
    override fun run() {
        pendingEvents?.forEach {
            eventsProvidersManager.addEvent(it)
        }
    }
}
