/*
 * Runs a BranchingSuspendLambda built on this coordinator on dataSource's dispatcher, suspending
 * until it completes.
 */
package app.loyalty

import app.coroutine4.BranchingSuspendLambda
import app.register.LazyServices
import kotlinx.coroutines.withContext

class SyncCoordinator(
    val dataSource: LazyServices,
    val dispatcher: Marker,
) {
    suspend fun sync() {
        withContext(dataSource.getDispatcher(), BranchingSuspendLambda(this, null, 21))
    }
}
