// Left out of the build (build/left-out.txt): the first commit's lines that OrderScreens.kt no longer holds (9
// lines), moved here unchanged, in the declarations they stood in. Why: lines of OrderScreens.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 3dfaced0,
// cea61e95.
package app.ui2
import app.compose.screens.Composer
import app.compose.ComposerCompanion
import app.compose.screens.ComposerImpl
import app.options.Option
object OrderScreens {
    fun OptionSelectorItem(option: Option, onSelect: Function1<*, *>?, composer: Composer?, changed: Int) {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            if (invalid || onSelectRemembered === ComposerCompanion.Empty) {
            }
        } else {
        }
    }
    fun ClickableContentScreen(navigateBack: () -> Unit, onClick: Function1<*, *>, composer: Composer?, changed: Int) {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        } else {
        }
    }
}
