/*
 * Draws the delivery eligibility dialog and sends its events to navigation callbacks.
 * DeliveryEligibilityContent lays out a Column: shared content first, then a spacer, then a part
 * chosen by the state's subtype. DeliveryEligibilityHost collects the view model's uiState in a
 * lifecycle-aware way and starts one launched effect. It shows a card dialog built from the view
 * model and that state, and observes the view model's action flow with a handler built from the
 * navigation callbacks.
 */
package app.delivery3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.events2.EventComposables
import app.compose2.ScreenContentLambda
import app.coroutine6.StateMachineLambda
import app.parkingspace.SwitchingLambda
import app.ui.components.VerticalSpace
import app.ui.components.showCardDialog
import app.ui3.DimenResources
import app.ui3.TextActionButton
import app.theme.LocalMcDoSpacing
import com.md.mcdonalds.gomcdo.R
import app.theme.FontCache

object DeliveryEligibilityScreens {@Composable fun DeliveryEligibilityContent(state: app.ui.delivery.DeliveryEffectSource, onRestaurantClick: kotlin.jvm.functions.Function1<app.orders.model.Restaurant, kotlin.Unit>, onRestaurantDetailsClick: kotlin.jvm.functions.Function1<app.orders.model.Restaurant, kotlin.Unit>,onValidatePendingRestaurantSelection: () -> Unit) {Column() { app.ui3.DeliveryEligibilityContent(state = state)
    // The theme's normal spacing separates the shared eligibility content from the state-specific
    // part below it.
    DimenResources.verticalSpace(LocalMcDoSpacing.current.normal)
    // A state must be PendingRestaurantSelection, Loading or Loaded; any other subtype reaches the
    // final branch and throws.
    if (state is app.ui.delivery.PendingRestaurantSelection) {
        // s1 is non-null only when a nearest restaurant exists, so the button label depends on
        // whether one was found.
        run {val s1: String? = run { if (state.info.nearestRestaurant != null) run { stringResource(R.string.delivery_eligibility_with_near_restaurant_error_button) } else null }
            // With no nearest restaurant s1 is null, and the label falls back to the
            // no-near-restaurant string; either way the button calls
            // onValidatePendingRestaurantSelection.
            TextActionButton(text = run { s1 ?: stringResource(R.string.delivery_eligibility_no_near_restaurant_error_button) }, onClick = onValidatePendingRestaurantSelection)
        } } else if (state is app.ui.delivery.Loading) {run { VerticalSpace(Modifier.align(Alignment.CenterHorizontally)) }
    } else if (state is app.ui.delivery.Loaded) {run { DeliveryEligibilityKt2.DeliveryEligibilityScreen(loaded = state,onRestaurantClick = onRestaurantClick,onRestaurantDetailsClick = onRestaurantDetailsClick,onValidatePendingRestaurantSelection = onValidatePendingRestaurantSelection)
        } } else {
        // Throwing NoWhenBranchMatchedException treats an unexpected state subtype as an error
        // instead of drawing nothing.
        run { throw NoWhenBranchMatchedException() }
    } }}
    /**
     * Screen which indicates eligibility to delivery and error when restaurant too far
     */
    @Composable fun DeliveryEligibilityHost(viewModel: app.ui.delivery.DeliveryEligibilityViewModel, close: () -> Unit,navigateBack: () -> Unit, navigateToRestaurantDetails: (app.orders.model.Restaurant) -> Unit,navigateToCatalog: () -> Unit, showClearCartConfirmationDialog: (restaurantId: String) -> Unit,navigateOnEmptyNearestRestaurants: (String) -> Unit, displayDeliveryCgu: (restaurantId: String, defaultRegion: String) -> Unit){ val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        // Events come from the view model's actionFlow and are handled further down by
        // ObserveEvents.
        val eventsFlow = EventComposables.rememberFlowInScope(flow = viewModel.actionFlow)
        // Keying on Unit starts the effect once when the host enters composition; recomposition
        // does not restart it.
        LaunchedEffect(Unit, block = StateMachineLambda(viewModel,null,17))
        // Closing the dialog calls close, and its bottom padding comes from the current FontCache
        // value.
        showCardDialog(contentPadding = PaddingValues(bottom = FontCache.cache.current.bottomPadding), onDismiss = close,content = SwitchingLambda(
                type = 8,
                first = viewModel,
                second = uiState
            ))
        // The handler is rebuilt only when one of the six navigation callbacks changes; close is
        // not a key because the dialog uses it directly.
        EventComposables.ObserveEvents(flow = eventsFlow,handler = remember(navigateToCatalog,showClearCartConfirmationDialog,displayDeliveryCgu,navigateToRestaurantDetails,navigateBack,navigateOnEmptyNearestRestaurants) { ScreenContentLambda(
                    first = navigateToCatalog,
                    second = showClearCartConfirmationDialog,third = displayDeliveryCgu,fourth = navigateToRestaurantDetails,fifth = navigateBack,sixth =navigateOnEmptyNearestRestaurants, returnType = 4
                ) })
    } }
