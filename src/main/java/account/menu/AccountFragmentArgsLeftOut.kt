// Left out of the build (build/left-out.txt): the first commit's lines that the built AccountFragmentArgs.kt no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// AccountFragmentArgs.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 333d87c2,
// f6c97c11, 3dfaced0.
package account.menu
import app.bundles.BundleArgs
import app.navigation.NavigationArgs
data class AccountFragmentArgs(val screen: String) : NavigationArgs {
}
