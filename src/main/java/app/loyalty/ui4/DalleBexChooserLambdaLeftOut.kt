// Left out of the build (build/left-out.txt): the first commit's lines that DalleBexChooserLambda.kt no longer
// holds (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of DalleBexChooserLambda.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 1e3bd0a2, acc7ab6d.
package app.loyalty.ui4
import app.compose.screens.r_2
import app.compose.screens.s
import app.compose.screens.y_2
class DalleBexChooserLambda private constructor(
) : Function3<UiState, s, Int, Unit> {
    override fun invoke(uiState: UiState, composer: s, changed: Int) {
        val ci = composer as y_2
        // returns r_2.a. Otherwise the value from ci.M() is reused.
        if (shouldReset || fNext == r_2.a) {
        }
    }
}
