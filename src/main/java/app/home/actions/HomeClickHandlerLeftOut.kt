// Left out of the build (build/left-out.txt): the first commit's lines that the built HomeClickHandler.kt no longer
// holds (17 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// HomeClickHandler.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: b10d33c9,
// 62952dcb, 6aa6dc02, 09afacbb, 8fc29930, 444436a2, 836ea5b4, 6a1260f4, b429a36f, 34305697 and 1 earlier.
// What was dropped, and the proof: app.home.actions.HomeClickHandler is an R8-merged class. Kind 0 is Koin's
// activity-owner producer, library code that no project file creates; the else branch is created by no project file
// and its names sit in left-out files.
package app.home.actions
import app.events.OpenMenuEvent
import app.main.MainViewModelAction
import app.restaurants.NearbyRestaurantArgs
import app.ui.ActivityOwners
/**
 * Mode 0 returns the activity owners; every other mode acts and returns Unit.
 */
class HomeClickHandler(
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                return ActivityOwners.from(fragment.activity)
            }
            1 -> {
                fragment.viewModel.eventTracker.track(OpenMenuEvent)
            }
            2 -> {
                fragment.findNavController().navigate(NearbyRestaurantDirections(NearbyRestaurantArgs(true)))
            }
            3 -> {
                viewModel.send(CoroutineEffect(AnimationType.Birthday, viewModel, null, 9))
            }
            4 -> {
                viewModel.send(CoroutineEffect(AnimationType.Workshop.READING, viewModel, null, 9))
            }
            5 -> {
                viewModel.send(CoroutineEffect(AnimationType.Workshop.CREATIVE, viewModel, null, 9))
            }
            else -> {
                // Any mode above 5, or negative, goes to the main view model.
                val mainViewModel = fragment.mainViewModel
                mainViewModel.send(MainViewModelAction(mainViewModel, null, 3))
            }
        }
    }
}
