/*
 * Builds the offer screen on a ProductChoiceViewModel supplied by Koin. It collects the view
 * model's UI state, wraps the view model's event stream with rememberEvents, and hands the state,
 * the events and view-model method references to OfferWithRecommendedScreen. The same events
 * object then goes to ProductChoiceEvents, which sends close and navigation requests to the
 * caller's callbacks. onBack and onOpenNutritionInformation bypass the view model and go straight
 * to the UI.
 */
package app.product.choice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.product.state.ProductChoiceViewModel
import app.product.state.handleEvent
import app.ui.components.OfferWithRecommendedScreen
import app.ui.events.ObserveEvents
import app.ui.events.rememberEvents
import dj0.e1_2
import org.koin.compose.viewmodel.koinViewModel

// Forwards the view model's one-off events to the navigation callbacks
@Composable
private fun ProductChoiceEvents(
    events: e1_2<*>,
    onClose: (String?) -> Unit,
    navigateToPersonalize: (String?) -> Unit,
    navigateToOfferChoice: (productRefId: String?) -> Unit,
    onChangeChoice: (productId: String?, productName: String?, choiceItemId: String?, inverseChoice: Boolean?) -> Unit,
) {
    // The lambda hands each received event to handleEvent together with all four callbacks, which
    // picks the one to call.
    ObserveEvents(events) { event ->
        handleEvent(event, onClose, navigateToPersonalize, navigateToOfferChoice, onChangeChoice)
    }
}

@Composable
fun OfferScreen(
    viewModel: ProductChoiceViewModel = koinViewModel(),
    onBack: () -> Unit,
    onChangeChoice: (productId: String?, productName: String?, choiceItemId: String?, inverseChoice: Boolean?) -> Unit,
    onOpenNutritionInformation: (productRefId: String?) -> Unit,
    onClose: (String?) -> Unit,
    navigateToPersonalize: (String?) -> Unit,
    navigateToOfferChoice: (productRefId: String?) -> Unit,
) {

    // Collection is lifecycle-aware, so state updates are gathered only while the lifecycle owner
    // is at least started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    val events = rememberEvents(viewModel.events)

    // Keyed on Unit, so onScreenDisplayed runs once when the screen enters composition and is not
    // repeated on recomposition.
    LaunchedEffect(Unit) {
        viewModel.onScreenDisplayed()
    }

    OfferWithRecommendedScreen(
        uiState,
        events,
        { viewModel.onConfirm() },
        onBack,
        viewModel::incrementQuantity,
        viewModel::decrementQuantity,
        viewModel::getMaxProductValue,
        onOpenNutritionInformation,
        viewModel::onChangeChoice,
        viewModel::onPersonalizeProduct,
        viewModel::addingToCart,
    )

    // Receives the same remembered events object as the screen above, so both read one source
    // rather than separate subscriptions.
    ProductChoiceEvents(
        events,
        onClose,
        navigateToPersonalize,
        navigateToOfferChoice,
        onChangeChoice,
    )
}
