// Left out of the build (build/left-out.txt): the first commit's lines that CameraScreens.kt no longer holds (18
// lines), moved here unchanged, in the declarations they stood in. Why: lines of CameraScreens.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: e21b1c45,
// 9f23ce52, 8f3f0dad, b274a303, cea61e95, b298e5b5, bbba7b44.
package app.ui2
import app.compose.screens.Composer
import app.compose.ComposerCompanion
import app.compose.screens.ComposerImpl
import app.flow.Flow
import ui.layout.Arrangement
import app.layout.InsetsModifiers
import ui.layout.SizeModifiers
import app.ui.modifier.Alignment
import app.ui.modifier.ComposedModifier
import app.ui.Modifier
import app.ui.modifier.ModifierCompanion
object CameraScreens {
    fun ProductContent(
    ) {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            val materialized = ComposedModifier.materialize(composerImpl, modifier)
            if (invalid || onMainClick === ComposerCompanion.Empty) {
            }
        } else {
        }
    }
    fun ProductScreen(
    ) {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2)) {
            Scaffolds.Scaffold(
                SizeModifiers.fillMaxSize(InsetsModifiers.systemBarsPadding(ModifierCompanion.Empty), 1.0f),
            )
        } else {
        }
    }
}
