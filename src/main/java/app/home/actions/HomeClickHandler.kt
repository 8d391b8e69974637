package app.home.actions

import androidx.navigation.fragment.findNavController
import app.di6.NavigateToDalleBex
import app.renlato.NewOrderDalleBexChooserMode
import app.events.RewardLevelListShown
import app.customer.CoroutineEffect
import app.navigation7.RestaurantFavoriteRef
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.ui.home.HomeFragment

/**
 * Every mode acts and returns Unit; any other mode does nothing. (Mode 0, Koin's activity-owner producer merged here
 * by R8, and the else mode, the result callback of the home's dropped offer-selection reset that launched
 * app.main.MainViewModelAction kind 3 on the activity's view model, are dropped: created nowhere in the project; see
 * the README.)
 */
class HomeClickHandler(
    val fragment: HomeFragment,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {

            1 -> {
                // Tracked before navigating, so the event is recorded even if navigation fails.
                fragment.viewModel.tracker.track(RewardLevelListShown)
                fragment.findNavController().navigate(
                    NavigateToDalleBex(NewOrderDalleBexChooserMode(true, true)),
                )
            }

            2 -> {
                fragment.findNavController().navigate(OpenRestaurantDetailAction(RestaurantFavoriteRef(true)))
            }

            3 -> {
                val viewModel = fragment.viewModel
                // Modes 3 to 5 send the same effect 9, differing only in AnimationType.
                viewModel.launch(CoroutineEffect(AnimationType.Birthday, viewModel, null, 9))
            }

            4 -> {
                val viewModel = fragment.viewModel
                viewModel.launch(CoroutineEffect(AnimationType.Workshop.READING, viewModel, null, 9))
            }

            5 -> {
                val viewModel = fragment.viewModel
                viewModel.launch(CoroutineEffect(AnimationType.Workshop.CREATIVE, viewModel, null, 9))
            }
        }
        return Unit
    }
}
