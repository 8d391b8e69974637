/*
 * Cancels one work item and everything that depends on it, directly or transitively. A depth-first
 * walk of the dependency graph marks each item cancelled unless it already succeeded or failed.
 * The walk then stops the running worker and tells every scheduler to cancel the original id.
 */
package app.ui3

import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl

fun cancelWorkChain(workManagerImpl: WorkManagerImpl, workSpecId: String) {
    val workDatabase = workManagerImpl.workDatabase
    val workSpecDao = workDatabase.workSpecDao()
    val dependencyDao = workDatabase.dependencyDao()
    val queue = mutableListOf(workSpecId)
    while (queue.isNotEmpty()) {
        val current: String = queue.removeLast()
        val state = workSpecDao.getState(current)
        // Succeeded or failed work keeps its final state, but its dependents are still visited.
        if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
            workSpecDao.setCancelledState(current)
        }
        queue.addAll(dependencyDao.getDependentWorkIds(current))
    }
    // Stop the running worker, then let every scheduler drop the work
    workManagerImpl.processor.stopAndCancelWork(workSpecId, WorkInfo.STOP_REASON_CANCELLED_BY_APP)
    for (scheduler in workManagerImpl.schedulers) {
        scheduler.cancel(workSpecId)
    }
}
