// Left out of the build (build/left-out.txt): the first commit's lines that PointerEventScope.kt no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of PointerEventScope.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: b274a303,
// b298e5b5.
package pointer
import units.Density
internal class PointerEventScope(private val owner: LayoutAccess, private val completion: ContinuationHolder) : Density by owner, Continuation<Unit> {
  var pass: PointerEvent = PointerEvent.Main
  suspend fun awaitPass(pass: PointerEvent): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
  }
}
