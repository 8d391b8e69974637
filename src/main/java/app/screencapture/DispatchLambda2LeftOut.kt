// Left out of the build (build/left-out.txt): the first commit's lines that DispatchLambda2.kt no longer holds (5
// lines), moved here unchanged, in the declarations they stood in. Why: lines of DispatchLambda2.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: d5e33ed9,
// 8f3f0dad, 8c40f278.
package app.screencapture
import coroutines.ContinuationHolder
import app.graphics.BrushHolder
import app.ui.modifier.ComposedElement
class DispatchLambda2(val captured: Any?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            18 -> {
                (captured as ElementConsumer).consume(o as ComposedElement)
            }
            23 -> {
                val packed = BrushHolder.color(b, c, d, a, KnownColorSpaces.lab)
            }
        }
    }
}
