// Left out of the build (build/left-out.txt): the first commit's lines that the built
// BonusInfoDialogFragmentArgs.kt no longer holds (3 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of BonusInfoDialogFragmentArgs.kt dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: 034cd590, ef110e3b, bbba7b44.
package app.bonusinfo
import fr.rallelix.mcdplus.domain.loyalty.model.Bonus
import n7.NavArgs2
data class BonusInfoDialogFragmentArgs(
) : NavArgs2 {
    companion object {
        fun fromBundle(bundle: Bundle): BonusInfoDialogFragmentArgs {
            if (!StringFormatter.containsArgument(bundle, "bundle", BonusInfoDialogFragmentArgs::class.java, "bonus")) {
            }
        }
    }
}
