// Left out of the build (build/left-out.txt): the first commit's lines that OptionalContentWrapper.kt no longer
// holds (18 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// OptionalContentWrapper.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: e21b1c45, d74b9e21, 9f23ce52, 1e3bd0a2, 7ce3987b, cea61e95, b298e5b5.
package app.ui.components
import app.ui.modifier.Modifier2
import app.ui.modifier.Alignment
import app.ui.modifier.ComposedModifier
import app.ui.modifier.ModifierCompanion
import app.compose.screens.Composer2
import app.compose.screens.ComposerImpl
class OptionalContentWrapper : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> {
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    if (validators == null) {
                    } else {
                        val paddedModifier = Modifier2.padding(ModifierCompanion.empty, startPadding, 0.0f, endPadding, 2)
                        val measurePolicy = BoxLayout.measurePolicy(Alignment.topStart, false)
                        val androidModifier = ComposedModifier.materialize(composer, paddedModifier)
                        val nodeFactory = ComposeNodeSetters.nodeFactory
                        ComposeUtils.updateNode(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
                        ComposeUtils.updateNode(composer, localMap, ComposeNodeSetters.setLocalMap)
                        ComposeUtils.updateKeyHash(composer, keyHash, ComposeNodeSetters.setKeyHash)
                        ComposeUtils.applyNode(composer, ComposeNodeSetters.nodeCallback)
                        ComposeUtils.updateNode(composer, androidModifier, ComposeNodeSetters.setModifier)
                    }
                } else {
                }
            }
            else -> {
                ToggleButtonBinder.bind(this.content, p1 as Composer2, ComposeUtils.updateChangedFlags(1))
            }
        }
    }
}
