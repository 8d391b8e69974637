// Left out of the build (build/left-out.txt): the first commit's lines that ShowMessageAction.kt no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ShowMessageAction.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 5578f79b,
// 9131903e, 54d25c12.
package app.booking.flow
import app.events.CatalogItem
import kotlin.coroutines.jvm.internal.SuspendLambda
class ShowMessageAction(
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
        } else {
            when (kind) {
                else -> {
                    jn0.d_2.a.c("error loading restaurant loyalty program : $message")
                }
            }
        }
    }
}
