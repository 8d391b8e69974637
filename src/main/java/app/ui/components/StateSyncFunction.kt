/*
 * Wraps a provider that receives an ActionInfo and a close callback and may return content. A
 * non-null result is written into the shared MutableState, and the call returns whether anything
 * was written. Mode 0 expects a three-argument function and any other mode a two-argument one. A
 * null result leaves the state as it was and returns false.
 */
package app.ui.components

import events.ActionInfo
import androidx.compose.runtime.MutableState

class StateSyncFunction(
    val contentProvider: Function2<Any?, Any?, Any?>,
    val callback: MutableState<Any?>,
    val mode: Int
) : Function2<Any?, Any?, Any?> {
    override operator fun invoke(event: Any?, onComplete: Any?): Any? {
        val actionEvent = event as ActionInfo
        val close = onComplete as Function0<*>
        return when (mode) {
            0 -> {
                val sheetContent = contentProvider.invoke(actionEvent, close) as Function3<*, *, *>?
                if (sheetContent != null) {
                    this.callback.value = sheetContent
                }
                sheetContent != null
            }
            else -> {
                val firstNotConsumed = contentProvider.invoke(actionEvent, close) as Function2<*, *, *>?
                if (firstNotConsumed != null) {
                    this.callback.value = firstNotConsumed
                }
                firstNotConsumed != null
            }
        }
    }
}
