// Left out of the build (build/left-out.txt): the first commit's lines that CatalogDialogLambda.kt no longer holds
// (21 lines), moved here unchanged, in the declarations they stood in. Why: lines of CatalogDialogLambda.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// d74b9e21, 9f23ce52, 1e3bd0a2, 252a5e6f, 7ce3987b, cea61e95, b298e5b5, bbba7b44.
package app.animation5
import androidx.fragment.app.j0
import app.compose.screens.Composer2
import app.compose.screens.ComposerImpl
import app.compose.screens.MutableState
import app.navigation2.NavController
import app.ui.modifier.Alignment
import app.ui.modifier.ComposedModifier
import app.ui.modifier.ModifierCompanion
import ui.layout.PaddingValues
class CatalogDialogLambda(val value: Any?, val item: Any?, val offer: Any?,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (this.kind) {
            0 -> {
                val composer = p1 as Composer2
                val composer2 = composer as ComposerImpl
                if (composer2.shouldExecute(flag, invalid)) {
                    val clickable = DensityUtil.testTag(ModifierCompanion.instance, "Container")
                    val boxMeasurePolicy = BoxLayout.measurePolicy(Alignment.topStart, true)
                    val modifier = ComposedModifier.materialize(composer2, composed)
                    val compose_set_values = ComposeNodeSetters.nodeFactory
                    ComposeUtils.update(composer2, boxMeasurePolicy, ComposeNodeSetters.setMeasurePolicy)
                    ComposeUtils.update(composer2, rl_current_compositionlocal_map, ComposeNodeSetters.setLocalMap)
                    val compose_set_values2 = ComposeNodeSetters.setKeyHash
                    ComposeUtils.update(composer2, modifier, ComposeNodeSetters.setModifier)
                }
            }
            else -> {
                FragmentResultUtils.clearResultListener(this.value as j0, "OFFER_DETAILS_DIALOG_REQUEST_KEY")
            }
        }
    }
}
