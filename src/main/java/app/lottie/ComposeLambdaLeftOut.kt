// Left out of the build (build/left-out.txt): the first commit's lines that ComposeLambda.kt no longer holds (8
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeLambda.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95,
// b298e5b5.
package app.lottie
import app.compose.screens.Composer
import app.compose.screens.ComposerImpl
import app.ui.modifier.Modifier2
import app.compose.screens.ComposeState
class ComposeLambda(
) : Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        return when (caseIndex) {
            0 -> {
                ComposeHost.render(capture1 as ProcessorConfig, capture2 as Modifier2, composer, ChangedFlags.update(1572865))
            }
            1 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                } else {
                }
            }
            2 -> {
                val graphicsLayer = p1 as ComposeState
            }
        }
    }
}
