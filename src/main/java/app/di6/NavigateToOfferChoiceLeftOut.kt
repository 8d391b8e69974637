// Left out of the build (build/left-out.txt): the first commit's lines that the built NavigateToOfferChoice.kt no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// NavigateToOfferChoice.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: bbba7b44.
package app.di6
import n7.e0_2
class NavigateToOfferChoice(
) : e0_2 {
    override fun getArguments(): Bundle {
    }
    override fun a(): Int = R.id.navigate_to_offer_choice
}
