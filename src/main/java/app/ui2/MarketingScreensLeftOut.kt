// Left out of the build (build/left-out.txt): the first commit's lines that MarketingScreens.kt no longer holds (9
// lines), moved here unchanged, in the declarations they stood in. Why: lines of MarketingScreens.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95,
// bbba7b44.
package app.ui2
import app.compose.screens.Composer
import app.compose.ComposerCompanion
import app.compose.screens.ComposerImpl
import app.flow.Flow
object MarketingScreens {
    fun MarketingConsentScreen(
    ) {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            if (invalid || onValidation === ComposerCompanion.Empty) {
            }
        } else {
        }
    }
    fun ConsentValidationFailureSheet(
    ) {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        } else {
        }
    }
}
