package app.coroutines4

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Exécute les requêtes une à une : un mutex garantit qu'une seule requête est en attente à la fois
 */
class MutexRequestRunner{
    /** Une seule requête à la fois */
    private val mutex = Mutex()
    /** Etat de la requête courante */
    private var state: PendingRequest? by mutableStateOf(null)

    /**Lance une requête en confinant les appels */
    suspend fun runExclusive(request: ExclusiveRequest): String =
        mutex.withLock {
            try {
                // Suspends until the continuation stored in state is resumed. The mutex is held
                // until then, so other calls wait.
                suspendCancellableCoroutine {
                    state = PendingRequest(
                        request = request,
                        continuation = it
                    )
                }
            } finally {
                // Runs on success, failure or cancellation, so state never keeps a finished
                // continuation.
                state = null
            }
        }

    
    /**
     * Lance une requête courte avec un mutex
     */
    suspend fun fetchShort(url: String): String {
        val request2 = ShortRequest(url, RequestSize.Short)
        val result = runExclusive(request2)
        return result
    }
    
}
