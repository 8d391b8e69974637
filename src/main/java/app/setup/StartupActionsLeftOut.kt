// Left out of the build (build/left-out.txt): the first commit's lines that StartupActions.kt no longer holds (6
// lines), moved here unchanged, in the declarations they stood in. Why: lines of StartupActions.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: c211e9d3,
// 4422f0fe, 8c40f278, 3dfaced0.
package app.setup
import coroutines.CoroutineScopeOwner
import compose.layout.ValueWriter
import app.measure.MeasureScopeLayout
class StartupActions(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            20 -> {
                p1 as MeasureScopeLayout
            }
            21 -> {
                p1 as MeasureScopeLayout
            }
            22 -> {
                p1 as MeasureScopeLayout
            }
        }
    }
}
