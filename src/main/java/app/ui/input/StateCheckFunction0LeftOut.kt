// Left out of the build (build/left-out.txt): the first commit's lines that StateCheckFunction0.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of StateCheckFunction0.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 8c40f278.
package app.ui.input
import text.LayoutResult
class StateCheckFunction0(@JvmField val state: ModifierChain?, @JvmField val mode: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (mode) {
            else -> {
                val layoutResult = currentChain.layoutResult.value as LayoutResult?
            }
        }
    }
}
