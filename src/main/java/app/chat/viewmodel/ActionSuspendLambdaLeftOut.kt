// Left out of the build (build/left-out.txt): the first commit's lines that ActionSuspendLambda.kt no longer holds
// (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of ActionSuspendLambda.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// e6ecb11c, 54d25c12, 3dfaced0, cea61e95.
package app.chat.viewmodel
import app.coroutines4.InputBlocker
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.compose.screens.MutableBooleanState
import stateholders.StateHolder
class ActionSuspendLambda(
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {
  override fun invokeSuspend(result: Result<Any?>): Any? {
    when (kind) {
      2 -> {
        when (caseId) {
          0 -> {
            (holder.state as MutableBooleanState).setValue(label)
          }
        }
      }
    }
  }
}
