// Left out of the build (build/left-out.txt): the first commit's lines that ThemedBorderModifier.kt no longer holds
// (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of ThemedBorderModifier.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, b298e5b5.
package app.richtext
import app.compose.screens.Composer2
import app.compose.screens.ComposerImpl
import app.ui.modifier.Modifier2
internal class ThemedBorderModifier(
) : Function3<Modifier2, Composer2, Int, Modifier2> {
    override fun invoke(
        accumulator: Modifier2,
        composer: Composer2,
    ): Modifier2 {
        val composer2 = composer as ComposerImpl
    }
}
