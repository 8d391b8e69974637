package app.ui.components

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.coroutines4.r4

/**
 * Watches the sheet's value; on every new value for which [condition] is false,
 * reports `true` to [callback] and then runs the sheet's suspending [r4.g].
 */
fun r4.hide(condition: () -> Boolean, callback: (Boolean) -> Unit): suspend CoroutineScope.() -> Unit = {
    snapshotFlow(SheetStateSnapshot(this@hide, 0)).collectLatest {
        // collectLatest cancels an unfinished run when a newer value arrives, so only the latest
        // value reaches g().
        if (!condition()) {
            callback(true)
            this@hide.g()
        }
    }
}
