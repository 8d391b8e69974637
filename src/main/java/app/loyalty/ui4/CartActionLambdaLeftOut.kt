// Left out of the build (build/left-out.txt): the first commit's lines that CartActionLambda.kt no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of CartActionLambda.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 1e3bd0a2,
// acc7ab6d.
package app.loyalty.ui4
import app.compose.screens.s
class CartActionLambda(
) : Function3<UiState, s, Int, Unit> {
    override fun invoke(uiState: UiState, composer: s, changed: Int) {
    }
}
