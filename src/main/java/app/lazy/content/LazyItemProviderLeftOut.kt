// Left out of the build (build/left-out.txt): the first commit's lines that LazyItemProvider.kt no longer holds (9
// lines), moved here unchanged, in the declarations they stood in. Why: lines of LazyItemProvider.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 3dfaced0,
// cea61e95.
package app.lazy.content
import callbacks.ItemContentLambda
import app.compose.screens.Composer2
import app.compose.screens.ComposerImpl
class LazyItemProvider(
) : IdHolder {
    override fun Item(index: Int, key: Any, composer: Composer2, changes: Int) {
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(
                dirty and 1,
                dirty and 0x93 != 0x92
            )
        ) {
        } else {
        }
    }
}
