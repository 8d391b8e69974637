// Left out of the build (build/left-out.txt): the first commit's lines that ContentLambda.kt no longer holds (16
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ContentLambda.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: b274a303,
// cea61e95, b298e5b5.
package app.payment.editcard
import app.compose.screens.Composer2
import app.compose.screens.ComposerImpl
import ui.layout.PaddingValues
import app.ui.modifier.ModifierCompanion
import app.ui.modifier.Modifier2
import ui.layout.ColumnLayout
public class ContentLambda(private val state: UiState, private val onUpdateCardClicked: (String) -> Unit, private val onDeleteCardClicked: () -> Unit, private val variant: Int) : Function3<PaddingValues, Composer2, Int, Unit> {
    public override fun invoke(paddingValues: PaddingValues, composer: Composer2, index: Int) {
        when (variant) {
            0 -> {
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2)
                }
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    if (state is LoadingState) {
                    } else if (state is LoadedState) {
                        LoadedContent(state, ColumnLayout.padding(ModifierCompanion.empty, paddingValues), this.onUpdateCardClicked, this.onDeleteCardClicked, impl, 0)
                    } else {
                    }
                } else {
                }
            }
            else -> {
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2)
                }
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val modifier: Modifier2 = ColumnLayout.padding(ModifierCompanion.empty, paddingValues)
                } else {
                }
            }
        }
    }
}
