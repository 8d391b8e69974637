// Left out of the build (build/left-out.txt): the first commit's lines that DeliveryEligibilityScreens.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DeliveryEligibilityScreens.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: a1211014, 72e45138, 3dfaced0.
package app.delivery3
import app.lambda.SwitchingLambda
object DeliveryEligibilityScreens {@Composable fun DeliveryEligibilityContent(state: app.ui.delivery.DeliveryEffectSource, onRestaurantClick: kotlin.jvm.functions.Function1<app.orders.model.Restaurant, kotlin.Unit>, onRestaurantDetailsClick: kotlin.jvm.functions.Function1<app.orders.model.Restaurant, kotlin.Unit>,onValidatePendingRestaurantSelection: () -> Unit) {Column() { app.ui3.DeliveryEligibilityContent(state = state)
    DimenResources.VerticalGap(FontCache.cache.current.normal)
    // Both pending-selection labels call the same validation callback; only the text differs.
    if (state is app.ui.delivery.PendingRestaurantSelection) {
        } } else if (state is app.ui.delivery.Loading) {run { VerticalSpace(Modifier.align(Alignment.CenterHorizontally)) }
    } else if (state is app.ui.delivery.Loaded) {run { DeliveryEligibilityKt2.DeliveryEligibilityScreen(loaded = state,onRestaurantClick = onRestaurantClick,onRestaurantDetailsClick = onRestaurantDetailsClick,onValidatePendingRestaurantSelection = onValidatePendingRestaurantSelection)
        } } else {
    } }}
    @Composable fun DeliveryEligibilityHost(viewModel: app.ui.delivery.DeliveryEligibilityViewModel, close: () -> Unit,navigateBack: () -> Unit, navigateToRestaurantDetails: (app.orders.model.Restaurant) -> Unit,navigateToCatalog: () -> Unit, showClearCartConfirmationDialog: (restaurantId: String) -> Unit,navigateOnEmptyNearestRestaurants: (String) -> Unit, displayDeliveryCgu: (restaurantId: String, defaultRegion: String) -> Unit){ val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            ))
    } }
