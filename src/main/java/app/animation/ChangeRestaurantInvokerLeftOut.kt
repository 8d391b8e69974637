// Left out of the build (build/left-out.txt): the first commit's lines that ChangeRestaurantInvoker.kt no longer
// holds (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ChangeRestaurantInvoker.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: cea61e95.
package app.animation
import app.compose.screens.Composer2
import app.compose.screens.ComposerEmpty
import app.compose.screens.ComposerImpl
class ChangeRestaurantInvoker(
) :
    Function3<EmptyUiState,
            Composer2, Int,
            Unit> {
    override fun invoke(
        composer: Composer2,
    ) {
        val c = composer as ComposerImpl
        if (changedCheck ||
            ComposerEmpty.Empty
        ) {
        }
    }
}
