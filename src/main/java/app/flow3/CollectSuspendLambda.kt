/*
 * Builds a pointer-input handler chosen by mode. Mode 0 waits for one pointer change, consumes it
 * and passes its timestamp to block. Any other mode loops forever, passing block whether each
 * Initial-pass event is not pointer-only.
 */
package app.flow3

import app.ui2.ContextResolver
import app.coroutine.tasks.TaskDispatch
import app.ui3.StateHelper
import androidx.compose.ui.input.pointer.PointerEventPass
import pointer.PointerEventScope
import v3.TimeUtil

fun CollectSuspendLambda(mode: Int, block: (Any?) -> Unit): suspend PointerEventScope.() -> Unit {
    if (mode == 0) {
        return {
            val change = StateHelper.awaitPointerChange(this)
            change.consume()
            block(TimeUtil(change.timestamp))
            TaskDispatch.withDispatcher(this, PointerEventPass.Main)?.consume()
        }
    }
    return {
        while (true) {
            val event = awaitPass(PointerEventPass.Initial)
            block(!ContextResolver.isPointerOnly(event))
        }
    }
}
