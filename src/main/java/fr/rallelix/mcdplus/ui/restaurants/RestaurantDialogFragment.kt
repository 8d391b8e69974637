package fr.rallelix.mcdplus.ui.restaurants

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import app.ui3.collectUiState
import app.ui3.uiStateFlow
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.restaurants2.OpenRestaurantDetail
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import app.register.ComposeDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import restaurantitem.RestaurantActionMode
import restaurantitem.RestaurantItemContent
import app.restaurants2.Loaded
import app.restaurants2.RestaurantDialogFragmentArgs

internal class RestaurantDialogFragment : ComposeDialogFragment() {

    // The restaurants screen's view model (app.ui.viewmodel.ViewModelCreator kind 23), held by the
    // RestaurantsFragment under this dialog, or by the dialog when there is none (MultiActionFunction kind 26).
    private val viewModel by viewModel<RestaurantsViewModel>(ownerProducer = { restaurantsOwner() })
    private val args by navArgs<RestaurantDialogFragmentArgs>()

    /**
     * This dialog registers no items with the base class.
     */
    override val items: List<Nothing>
        get() = emptyList()

    @Composable
    override fun Screen() {
        val uiState = collectUiState(uiStateFlow(viewModel), viewModel.stateStore.state).value

        // Nothing is drawn until the restaurants have loaded.
        when (uiState) {
            is Loaded -> {
                // The order button shows loading only while the restaurant being selected is the
                // one this dialog shows.
                RestaurantItemContent(
                    restaurant = args.restaurant,
                    isFavorite = args.restaurantIsFavorite,
                    actionMode = RestaurantActionMode.ORDER,
                    isOrderButtonLoading = uiState.selectingRestaurantId == args.restaurant.id,
                    onClick = ::displayRestaurantInfo,
                    onSelected = { viewModel.onRestaurantSelected(it) }
                )
            }
            else -> Unit
        }
    }

    // Written from the first commit's merged classes that this dialog's calls stand for (they stay out: their other
    // kinds name classes that exist nowhere).

    /** The view model's owner: the restaurants screen under this dialog, else the dialog (MultiActionFunction kind 26). */
    private fun restaurantsOwner(): Fragment =
        parentFragmentManager.fragments.firstOrNull { it is RestaurantsFragment } ?: this

    /** The restaurant's More information: its detail (app.cart3.RestaurantEventHandler kind 5). */
    private fun displayRestaurantInfo(restaurant: Restaurant) {
        findNavController().navigate(OpenRestaurantDetail(restaurant.id, null))
    }
}
