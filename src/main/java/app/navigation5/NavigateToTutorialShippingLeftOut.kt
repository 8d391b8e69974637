// Left out of the build (build/left-out.txt): the first commit's lines that the built NavigateToTutorialShipping.kt
// no longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of NavigateToTutorialShipping.kt dropped or edited so that it compiles: they name classes, kinds or library
// copies that the build does not hold under those names. The commits that changed the file give the proof for each:
// bbba7b44.
package app.navigation5
import n7.NavDirections
data class NavigateToTutorialShipping(val typeTutorial: TutorialType) : NavDirections {
    override fun getActionId(): Int = IdResources.navigateToTutorialShipping
    override fun getArguments(): Bundle {
    }
}
