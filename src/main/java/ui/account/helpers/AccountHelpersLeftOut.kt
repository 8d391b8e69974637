// Left out of the build (build/left-out.txt): the first commit's lines that the built AccountHelpers.kt no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// AccountHelpers.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: dcc88c58,
// 252a5e6f, 88e66d50.
package ui.account.helpers
import androidx.fragment.app.j0
import config.AppConfig
import navigation.findNavController
fun j0.openFullscreenWebView() {
    findNavController().navigate(
        NavigateToWebView(
            AppConfig.config.url(),
        ),
    )
}
