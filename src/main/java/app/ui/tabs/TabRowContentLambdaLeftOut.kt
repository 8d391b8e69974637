// Left out of the build (build/left-out.txt): the first commit's lines that TabRowContentLambda.kt no longer holds
// (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of TabRowContentLambda.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 8766652f, 966aa6e9, cea61e95.
package app.ui.tabs
import designsystem.PainterResources
import designsystem.StringResources
import app.compose.screens.Composer2
import app.compose.screens.ComposerImpl
class TabRowContentLambda(
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0, 1 -> {
                val composer = p2 as Composer2
                val painter = PainterResources.painterResource(indicatorRes, composer, 0)
            }
            else -> {
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    TextComposables.text(
                        StringResources.stringResource(composer, indicatorRes),
                    )
                } else {
                }
            }
        }
    }
}
