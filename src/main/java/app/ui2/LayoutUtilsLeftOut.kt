// Left out of the build (build/left-out.txt): the first commit's lines that LayoutUtils.kt no longer holds (24
// lines), moved here unchanged, in the declarations they stood in. Why: lines of LayoutUtils.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: e21b1c45,
// 9f23ce52, 1e3bd0a2, 22a46829, 7ce3987b, 83c8b806, cea61e95, b298e5b5, bbba7b44.
package app.ui2
import app.compose.internal.ComposableLambda
import app.compose.screens.ComposerEmpty
import app.compose.screens.ComposerImpl
import app.compose.screens.Composer2
import app.ui.modifier.ComposedModifier
import app.ui.modifier.Modifier2
import app.ui.modifier.ModifierCompanion
import io.bytes.Sink
import io.bytes.Source2
import io.bytes.Timeout
object LayoutUtils {
    fun HorizontalWrapRow(
        modifier: Modifier2,
        composer: Composer2?,
    ) {
        val composer = composer as ComposerImpl
        if ((changed1 and 0xb6db6db) == 38347922 && composer.skipping) {
        } else {
            if (key1 || cachedPolicy === ComposerEmpty.Empty) {
            }
            val composedModifier = ComposedModifier.materialize(composer, modifier)
            val constructor = ComposeNodeSetters.constructor
            ComposeUtils.set(composer, rowResult, ComposeNodeSetters.setMeasurePolicy)
            ComposeUtils.set(composer, rememberedValue, ComposeNodeSetters.setCompositionLocalMap)
            val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
            ComposeUtils.set(composer, composedModifier, ComposeNodeSetters.setModifier)
        }
    }
    fun HorizontalWrapRowWithDefaults(
        modifier: Modifier2,
        composer: Composer2?,
    ) {
        val composer = composer as ComposerImpl
        if ((changed2 and 0x16db6db) == 4793490 && composer.skipping) {
        } else {
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            } else {
                if (defaultModifier != 0) {
                    modifier = ModifierCompanion.Default
                }
            }
        }
    }
}
