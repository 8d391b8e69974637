// Left out of the build (build/left-out.txt): the first commit's lines that the built LoyaltyBarCodeFragmentArgs.kt
// no longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of LoyaltyBarCodeFragmentArgs.kt dropped or edited so that it compiles: they name classes, kinds or library
// copies that the build does not hold under those names. The commits that changed the file give the proof for each:
// ef110e3b, 26aa270e.
package app.loyalty2
import app.navigation3.NavArgs2
class LoyaltyBarCodeFragmentArgs(
) : NavArgs2 {
    companion object {
        fun fromBundle(bundle: Bundle): LoyaltyBarCodeFragmentArgs {
            if (StringFormatter.hasRequiredArgument(bundle, "bundle", LoyaltyBarCodeFragmentArgs::class.java, "fidelityRef")) {
            } else {
            }
        }
    }
}
