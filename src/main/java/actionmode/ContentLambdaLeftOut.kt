// Left out of the build (build/left-out.txt): the first commit's lines that ContentLambda.kt no longer holds (16
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ContentLambda.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 034cd590,
// 3dfaced0, cea61e95.
package actionmode
import app.compose.screens.ComposeState
import app.compose.runtime.Composer
import app.compose.screens.ComposerEmpty
import app.compose.screens.ComposerImpl
import ui.choice.compose.ChoiceItem
import fr.rallelix.mcdplus.domain.loyalty.model.Bonus
import restaurantactions.RestaurantAction
internal class ContentLambda(
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (id) {
            15 -> {
                val contentState = host as ComposeState<*>
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                } else {
                }
            }
            21 -> {
                val visibility = argument as ComposeState<*>
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                } else {
                }
            }
            26 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val empty = ComposerEmpty.marker
                } else {
                }
            }
        }
    }
}
