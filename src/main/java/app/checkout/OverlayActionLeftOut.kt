// Left out of the build (build/left-out.txt): the first commit's lines that OverlayAction.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of OverlayAction.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 15c4e8bb.
package app.checkout
import coroutines.h0_2
class OverlayAction(val holder: ClockAdapter, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                h0_2.s(e0_2.a(viewMgr.scopeContext), null, null, ResetCheckoutLambda(viewMgr, null, 1), 3)
            }
        }
    }
}
