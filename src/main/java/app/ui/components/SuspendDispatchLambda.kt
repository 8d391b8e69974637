package app.ui.components

import kotlinx.coroutines.CoroutineScope
import app.coroutines4.r4

/**
 * Runs one of the suspending calls of [sheetState], picked by [action].
 */
internal fun sheetStateAction(sheetState: r4, action: Int): suspend CoroutineScope.() -> Unit = {
    when (action) {
        // Codes 0, 2 and 4 run d(); 3 and 6 run g(); 5 and 7 run b(); 1 and any other code run
        // f().
        0 -> sheetState.d()
        1 -> sheetState.f()
        2 -> sheetState.d()
        3 -> sheetState.g()
        4 -> sheetState.d()
        5 -> sheetState.b()
        6 -> sheetState.g()
        7 -> sheetState.b()
        else -> sheetState.f()
    }
}
