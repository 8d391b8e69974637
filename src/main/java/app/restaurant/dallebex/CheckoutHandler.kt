/*
 * Handles a user's choice to order from a restaurant: it logs a validation event, then either
 * reuses the current restaurant, reuses the stored DalleBex, opens DalleBex selection, or asks
 * before clearing a non-empty cart. It reads the current restaurant from
 * restaurantRepository.status, the cart count from sessionProvider and the stored DalleBex from
 * vehicleProvider. Each outcome goes out through sendEvent, a launched coroutine or a callback the
 * caller passes in. selectPendingCategory works on its own: it takes a pending CategorySelection
 * from categoryHolder and sends it as a SelectCategoryAction.
 */
package app.restaurant.dallebex

import analytics.AnalyticsTracker
import app.cart.CartFlowProvider
import app.concurrency.ErrorHandlingViewModel
import app.deeplink2.CategoryHolder
import app.deeplink2.CategorySelection
import app.events.CommandValidation
import kotlinx.coroutines.flow.firstOrNull
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import restaurant.RestaurantRepository
import dallebex.DalleBexProvider
import app.order.SettingsRemoteSource
import app.events3.UiState
import app.delivery.eligibility.OrderValidator
import app.delivery.eligibility.RestaurantFallback
import app.delivery.eligibility.RestaurantRepoHolder
import app.delivery.eligibility.RestaurantResetter

class CheckoutHandler(
    val restaurantRepository: RestaurantFallback,
    val sessionProvider: CartFlowProvider,
    val productRepository: RestaurantRepository,
    val eventTracker: AnalyticsTracker,
    val vehicleProvider: DalleBexProvider,
    val basketRepository: RestaurantRepoHolder,
    val offerRepository: RestaurantResetter,
    val catalogRepository: OrderValidator,
    val priceProvider: SettingsRemoteSource,
    val categoryHolder: CategoryHolder
) : ErrorHandlingViewModel() {

    companion object {
        suspend fun selectPendingCategory(vm: CheckoutHandler) {
            val checker = vm.categoryHolder.permissionChecker
            // A deeplink of any other type gives null here, is left in place, and still leads to
            // an event with a null category.
            val pending = checker.deeplink as? CategorySelection
            // A pending selection is consumed once it has been read
            if (pending != null) {
                checker.deeplink = null
            }

            vm.sendEvent(SelectCategoryAction(pending?.category))
        }
    }

    /**
     * Returns false for every exception and UI state.
     */
    override suspend fun onError(exception: Exception, uiState: UiState): Boolean = false

    suspend fun isSameRestaurant(restaurant: Restaurant): Boolean {
        val id = restaurant.id
        // If the status flow completes without a value, the id is compared with null.
        return id == (restaurantRepository.status.firstOrNull()?.id)
    }

    suspend fun processOrder(
        restaurant: Restaurant,
        withOffer: Boolean,
        productOffer: ProductOffer?,
        onCleared: (() -> Unit)?,
        onConfirmed: (() -> Unit)?
    ) {
        val commandValidation = CommandValidation(
            restaurant.name,
            restaurant.id,
            restaurant.country,
            restaurant.city,
            restaurant.cp,
            withOffer
        )
        // Tracked before any branch, so the event is also sent when the same restaurant is chosen
        // again.
        eventTracker.track(commandValidation)

        // A flow that completes without a value counts as 0, so the cart is treated as empty; a
        // count of 3 gives false.
        val isCartEmpty = (sessionProvider.observeCartEvents().firstOrNull() ?: 0) == 0
        val selectedDalleBex = vehicleProvider.getDalleBex()
        // The checks run in a fixed order: same restaurant first, then a stored DalleBex, then the
        // cart state. A caller-supplied callback always takes the place of the launched selection.
        if (isSameRestaurant(restaurant)) {
            if (onCleared != null) {
                onCleared()
            } else {
                // selectedDalleBex may be null on this path, because it is read before any check.
                launch { selectDalleBexIfPresent(this@CheckoutHandler, selectedDalleBex) }
            }
            return
        }

        if (selectedDalleBex != null) {
            if (onConfirmed != null) {
                onConfirmed()
            } else {
                launch { selectDalleBex(this@CheckoutHandler, selectedDalleBex) }
            }
            return
        }

        // The cart is only checked when the restaurant differs and no DalleBex is stored.
        if (isCartEmpty) {
            sendEvent(
                GoToDalleBexSelection(
                    restaurant = restaurant,
                    productOffer = productOffer,
                    onDalleBexSelected = onConfirmed
                )
            )
        } else {
            // The invoker receives every input, including both callbacks, so confirming the dialog
            // can resume the same flow.
            sendEvent(
                ShowClearCartConfirmationDialog(
                    ClearCartInvoker(
                        this,
                        restaurant,
                        withOffer,
                        productOffer,
                        onCleared,
                        onConfirmed
                    )
                )
            )
        }
    }
}
