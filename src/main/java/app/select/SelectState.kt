/*
 * Keeps one select clause's parameter, callbacks, segment and body, plus the state and index left
 * by its registration.
 */
package app.select

import coroutines.ObserveScope
import coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
import util.heap.CancellableSegment
import util.heap.SegmentBase

class SelectState(
    val select: SelectImplementation<*>,
    val param: Any?,
    val onRegister: Function3<*, *, *>,
    val onComplete: Function3<*, *, *>,
    val segment: SegmentBase,
    val block: SuspendLambda,
    val onSelect: Function3<*, *, *>,
) {

    var state: Any? = null
    var index = -1

    fun dispose() {
        // Segments are told which slot to cancel through index; any other state value, null
        // included, is ignored.
        when (val tmp = state) {
            is CancellableSegment<*> -> tmp.onCancellation(index, select.a)
            is ObserveScope -> tmp.dispose()
        }
    }
}
