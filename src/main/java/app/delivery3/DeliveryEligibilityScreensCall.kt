package app.delivery3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.catalog.navigation2.NavigateToCatalog
import app.theme.LocalMcDoSpacing
import app.ui.components.showCardDialog
import app.ui.delivery.DeliveryEffectSource
import app.ui.delivery.DeliveryEligibilityViewModel
import app.ui.delivery.Loaded
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

/**
 * The eligibility error sheet in its fragment's call form (DeliveryEligibilityErrorBottomSheetDialogFragment.Screen):
 * the card with its close button, the texts of the view model's state (the restaurant, the address, the reason:
 * app.ui3.DeliveryEligibilityContent) and, once loaded, the nearer restaurants that deliver the address, one name a
 * line (at most five: the state's list).
 *
 * Tapping a restaurant's line chooses it (the view model's onAddressSelected, with the restaurant's ref); the view
 * model's catalog event (sent once delivery there is applied) calls [navigateToCatalog].
 *
 * Written: the first commit's host, DeliveryEligibilityScreens.DeliveryEligibilityHost, takes these callbacks under
 * other names and waits on classes that exist nowhere (its event handler, ScreenContentLambda kind 4, and its
 * content lambda); the view model sends only the catalog event, so the other navigation callbacks are taken and not
 * called here.
 */
@Composable
fun DeliveryEligibilityScreens(
    viewModel: DeliveryEligibilityViewModel,
    navigateToDeliveryCloseScreen: () -> Unit,
    @Suppress("UNUSED_PARAMETER") navigateToChooseAddress: () -> Unit,
    @Suppress("UNUSED_PARAMETER") navigateToRestaurantDetails: (Restaurant) -> Unit,
    navigateToCatalog: () -> Unit,
    @Suppress("UNUSED_PARAMETER") editOrder: (restaurantId: String) -> Unit,
    @Suppress("UNUSED_PARAMETER") navigateOnEmptyNearestRestaurants: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") displayDeliveryCgu: (restaurantId: String, defaultRegion: String) -> Unit,
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    LaunchedEffect(viewModel) {
        viewModel.actionFlow.collect { event -> if (event is NavigateToCatalog) navigateToCatalog() }
    }
    showCardDialog(onDismiss = navigateToDeliveryCloseScreen) {
        Column {
            (state as? DeliveryEffectSource)?.let { app.ui3.DeliveryEligibilityContent(state = it) }
            (state as? Loaded)?.data?.forEach { restaurant ->
                Text(
                    restaurant.restaurantName,
                    Modifier
                        .clickable { DeliveryEligibilityViewModel.onAddressSelected(viewModel, restaurant.restaurantRef) }
                        .padding(vertical = LocalMcDoSpacing.current.verticalGap),
                )
            }
        }
    }
}
