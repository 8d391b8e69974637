// Left out of the build (build/left-out.txt): the first commit's lines that the built HomeResultCallback.kt no
// longer holds (22 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of HomeResultCallback.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 4684727f,
// d1b93d81, 5e4d26a6, 43f31225, d74b9e21.
// What was dropped, and the proof: HomeResultCallback kinds 0 and 2 are the compiled content and restart lambdas of
// the home's one composable, whose source form is built.
package app.home.actions
import androidx.compose.runtime.updateChangedFlags
class HomeResultCallback(
) : (Any?, Any?) -> Any {
    // Always builds the recomposition callback of the home content
    constructor(fragment: HomeFragment, changed: Int) : this(fragment, 2, 0)
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (mode) {
            // Home content, skipped when the composer allows it
            0 -> {
                val changed = p2 as Int
                // Low bits equal to 2 mean no parameter changed, allowing a skip; bit 0 is passed
                // as the force flag.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    fragment.HomeContent(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                FragmentResultUtils.clearResult(fragment, "MESSAGE_DIALOG_REQUEST_KEY")
                if (bundle.getBoolean("MESSAGE_DIALOG_RESULT", false)) {
                    viewModel.send(HomeViewModelEffect(viewModel, null, 12))
                }
            }
            // Recomposes the home content
            2 -> {
                // updateChangedFlags(1) forces recomposition instead of forwarding the caller's
                // flags.
                fragment.HomeContent(p1 as Composer, updateChangedFlags(1))
            }
            else -> {
                FragmentResultUtils.clearResult(fragment, "MESSAGE_DIALOG_REQUEST_KEY")
                if (bundle.getBoolean("MESSAGE_DIALOG_RESULT", false)) {
                    viewModel.send(HomeViewModelEffect(viewModel, null, 11))
                }
            }
        }
    }
}
