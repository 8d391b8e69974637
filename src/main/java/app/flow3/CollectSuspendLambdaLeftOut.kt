// Left out of the build (build/left-out.txt): the first commit's lines that CollectSuspendLambda.kt no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of CollectSuspendLambda.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// b274a303, b298e5b5.
package app.flow3
import pointer.PointerEvent
fun CollectSuspendLambda(mode: Int, block: (Any?) -> Unit): suspend PointerEventScope.() -> Unit {
    if (mode == 0) {
        return {
            TaskDispatch.withDispatcher(this, PointerEvent.Main)?.consume()
        }
    }
    return {
        while (true) {
            val event = awaitPass(PointerEvent.Initial)
        }
    }
}
