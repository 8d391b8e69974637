/*
 * Runs the handler that the map holds for the given state and ignores the scope. A missing key
 * does nothing, and a null map throws.
 */
package app.events2

import kotlinx.coroutines.CoroutineScope as d0_2
import app.events3.SerializableUiState

class MapEventHandler(val kind:Int, val handlers: Map<SerializableUiState, () -> Unit>?) : (SerializableUiState, d0_2) -> Unit {
    override fun invoke(
        event: SerializableUiState,
        scope: d0_2,
    ) {
        when(kind) {
            else -> {
                handlers!![event]?.invoke()
            }
        }
    }

}
