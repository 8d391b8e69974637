// Left out of the build (build/left-out.txt): the first commit's lines that XmlBrushModifier.kt no longer holds (12
// lines), moved here unchanged, in the declarations they stood in. Why: lines of XmlBrushModifier.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: d6884be3,
// cea61e95, b298e5b5.
package app.richtext
import layout.padding
import app.compose.screens.Composer2
import app.compose.screens.ComposerEmpty
import app.compose.screens.ComposerImpl
import app.ui.modifier.Modifier2
internal class XmlBrushModifier(
) : Function3<Modifier2, Composer2, Int, Modifier2> {
    override fun invoke(
        mod: Modifier2,
        composer: Composer2,
    ): Modifier2 {
        val composer2 = composer as ComposerImpl
        val resolvedBrush = if (invalidate || cachedValue === ComposerEmpty.marker) {
        } else {
        }
        val drawModifier = if (insert || cachedDrawModifier === ComposerEmpty.marker) {
        } else {
        }
    }
}
