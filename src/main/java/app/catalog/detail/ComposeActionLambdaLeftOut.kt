// Left out of the build (build/left-out.txt): the first commit's lines that ComposeActionLambda.kt no longer holds
// (19 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeActionLambda.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95.
package app.catalog.detail
import app.compose.screens.Composer2
import app.compose.screens.ComposerEmpty
import app.compose.screens.ComposerImpl
class ComposeActionLambda(
) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                } else {
                }
            }
            1 -> {
                val composer = p1 as Composer2
            }
            2 -> {
                val composer = p1 as Composer2
            }
            3 -> {
                val composer = p1 as Composer2
            }
            4 -> {
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                } else {
                }
            }
            5 -> {
                val composer = p1 as Composer2
            }
            6 -> {
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                } else {
                }
            }
            7 -> {
                val composer = p1 as Composer2
            }
            8 -> {
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    if (remembered === ComposerEmpty.instance) {
                    }
                } else {
                }
            }
            9 -> {
                val composer = p1 as Composer2
            }
            else -> {
                val composer = p1 as Composer2
            }
        }
    }
}
