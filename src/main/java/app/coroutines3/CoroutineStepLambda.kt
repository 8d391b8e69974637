package app.coroutines3

import app.events3.Event2
import app.events3.SerializableUiState
import app.state3.StateStore
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine step; [kind] selects it. Kind 13 (StateStore.dispatchAction): wraps the event of [second] in a
 * new Event2 and posts it to the effects of the store [first], so each observer consumes it once.
 */
class CoroutineStepLambda(
    private val first: Any?,
    private val second: Any?,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            13 -> {
                val store = first as StateStore
                store.effectData.value = Event2(second as SerializableUiState)
            }
            else -> throw IllegalArgumentException("CoroutineStepLambda kind $kind")
        }
    }
}
