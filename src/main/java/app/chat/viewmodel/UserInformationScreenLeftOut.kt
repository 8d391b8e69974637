// Left out of the build (build/left-out.txt): the first commit's lines that UserInformationScreen.kt no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of UserInformationScreen.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95.
package app.chat.viewmodel
import app.compose.screens.ComposerEmpty
import app.compose.screens.ComposerImpl
fun UserInformationScreen(
) {
    val composer = rawComposer as ComposerImpl
    if (composer.shouldExecute(realChanged and 1, (realChanged and 0x493) != 1170)) {
        val empty = ComposerEmpty.EMPTY
    } else {
    }
}
