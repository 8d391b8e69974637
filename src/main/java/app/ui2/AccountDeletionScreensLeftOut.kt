// Left out of the build (build/left-out.txt): the first commit's lines that AccountDeletionScreens.kt no longer
// holds (14 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// AccountDeletionScreens.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 8f3f0dad, b274a303, cea61e95, bbba7b44.
package app.ui2
import app.compose.screens.Composer
import app.compose.ComposerCompanion
import app.compose.screens.ComposerImpl
import app.flow.StateFlow
import app.layout.InsetsModifiers
import app.ui.Modifier
import app.ui.modifier.ModifierCompanion
object AccountDeletionScreens {
    fun AncvAccountDeletionScreen(
    ) {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            Scaffolds.Scaffold(
                InsetsModifiers.systemBarsPadding(ModifierCompanion.Empty),
            )
            val empty = ComposerCompanion.Empty
        } else {
        }
    }
    fun LocationPermissionSheet(
    ) {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            if (remembered === ComposerCompanion.Empty) {
            }
        } else {
        }
    }
}
