// Left out of the build (build/left-out.txt): the first commit's lines that SaveableHelpers.kt no longer holds (8
// lines), moved here unchanged, in the declarations they stood in. Why: lines of SaveableHelpers.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95.
package app.ui.actions
import app.compose.screens.Composer2
import app.compose.screens.ComposerEmpty
object SaveableHelpers {
    fun rememberSaveable2(
        composer: Composer2,
    ): Any? {
    }
    fun rememberSaveableWithSaver(values: Array<Any?>, saver: ValueSaver, init: () -> Any?, composer: Composer2, i: Int): Any? {
    }
    fun rememberSaveableHolder(composer: Composer2): MapWrapper {
        if (factory === ComposerEmpty.VALUE) {
        }
    }
    fun saveableStateValue(
        composer: Composer2,
    ): Any? {
        val empty = ComposerEmpty.VALUE
    }
}
