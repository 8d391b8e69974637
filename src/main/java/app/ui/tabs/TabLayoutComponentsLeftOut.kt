// Left out of the build (build/left-out.txt): the first commit's lines that TabLayoutComponents.kt no longer holds
// (25 lines), moved here unchanged, in the declarations they stood in. Why: lines of TabLayoutComponents.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 8766652f, 22a46829, cea61e95, b298e5b5.
package app.ui.tabs
import composables.ComposableLambda
import designsystem.PainterResources
import app.compose.screens.Composer2
import app.compose.screens.ComposerEmpty
import app.compose.screens.ComposerImpl
import app.ui.modifier.ComposedModifier
import app.ui.modifier.Modifier2
import app.ui.modifier.ModifierCompanion
object TabLayoutComponents {
    fun SubcomposeTabLayout(
        composer: Composer2,
    ) {
        val impl = composer as ComposerImpl
        val modifier = ModifierCompanion.instance
        if (impl.shouldExecute(dirty and 1, (dirty and 147) != 146)) {
            if (invalid != 0 || measurePolicy === ComposerEmpty.marker) {
            }
        } else {
        }
    }
    fun TabRow(
        modifier: Modifier2,
        composer: Composer2,
    ) {
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(dirty and 1, (dirty and 1171) != 1170)) {
            // After a run, the restart block gets ModifierCompanion.instance in place of the
            appliedModifier = ModifierCompanion.instance
        } else {
        }
    }
    fun TabIndicator(
        composer: Composer2,
    ) {
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(dirty and 1, (dirty and 19) != 18)) {
            val painter = PainterResources.painterResource(R.drawable.ic_tablayout_indicator, impl, 0)
            val fullWidth = SizeModifiers.fillMax(ModifierCompanion.instance, 1.0f)
            androidx.compose.foundation.s.c(
                ComposedModifier.composed(fullWidth, IndicatorModifierLambda(position, 14)),
            )
        } else {
        }
    }
}
