package fr.rallelix.mcdplus.ui.restaurants

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import androidx.lifecycle.ViewModelStoreOwner
import app.ui3.collectUiState
import app.ui3.uiStateFlow
import appupdate.MultiActionFunction
import app.register.ComposeDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import restaurantitem.RestaurantActionMode
import app.restaurants.ui.RestaurantItemContent
import app.restaurants2.Loaded
import app.restaurants2.RestaurantDialogFragmentArgs

internal class RestaurantDialogFragment : ComposeDialogFragment(3) {

    // The restaurants screen's view model (app.ui.viewmodel.ViewModelCreator kind 23), held by the
    // RestaurantsFragment under this dialog, or by the dialog when there is none (MultiActionFunction kind 26).
    private val viewModel by viewModel<RestaurantsViewModel>(ownerProducer = { MultiActionFunction(this, 26)() as ViewModelStoreOwner })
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
}
