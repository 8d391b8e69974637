/*
 * Runs one of two actions for a StartupViewModel, chosen by type. Type 0 logs a (previous, new)
 * connectivity pair and hands it to the owner as a ConnectivityStatus. Any other type calls k2_2.b
 * with 2500L and a v2_2 built from the owner, then emits a StartupLambda as a startup event.
 */
package app.startup

import app.compose.screens.v2_2
import coroutines.k2_2
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import timber.log.Timber

class ConnectivityStatusLambda : suspend (Any?) -> Unit {

    val type: Int
    val owner: StartupViewModel

    constructor(owner: StartupViewModel, type: Int) {
        this.type = type
        this.owner = owner
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val (currentStatus, newStatus) = (value as Pair<Boolean?, Boolean>)
                Timber.d("ConnectivityStatus: latest:$currentStatus new:$newStatus")
                owner.onConnectivityStatus(ConnectivityStatus(currentStatus, newStatus))
            }
            else -> {
                // Any failure of the timed call is ignored; the startup event is emitted either way.
                runCatching {
                    k2_2.b(2500L, v2_2(owner, null, 14))
                }
                // runCatching also catches CancellationException, so this check rethrows a
                // cancellation before any startup event is emitted.
                coroutineContext.ensureActive()
                owner.emitStartupEvent(
                    StartupLambda(owner, null, 1)
                )
            }
        }
    }
}
