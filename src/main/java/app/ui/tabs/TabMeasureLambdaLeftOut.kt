// Left out of the build (build/left-out.txt): the first commit's lines that TabMeasureLambda.kt no longer holds (7
// lines), moved here unchanged, in the declarations they stood in. Why: lines of TabMeasureLambda.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 22a46829,
// cea61e95, b298e5b5.
package app.ui.tabs
import composables.ComposableLambda
import layout.MeasureScope
import layout.Placeable
import app.compose.screens.Composer2
import unit.Constraints
class TabMeasureLambda(
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            1 -> {
                val composer = p1 as Composer2
            }
            else -> {
                val composer = p1 as Composer2
            }
        }
    }
}
