// Left out of the build (build/left-out.txt): the first commit's lines that the built CheckoutHandler.kt no longer
// holds (23 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// CheckoutHandler.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: ad687780,
// 0b3ba876, 143ec6db, af85bccb, d328861d, 3dfaced0.
package app.restaurant.dallebex
import dj0.i1_2
import repository.RestaurantRepository
import settings.EatTypeProvider
import settings.SettingsRemoteSource
class CheckoutHandler(
    val vehicleProvider: EatTypeProvider,
) : ErrorHandlingViewModel<UiState, Action, Event>() {
    companion object {
        suspend fun selectPendingCategory(vm: CheckoutHandler) {
            val pending = checker.pendingCategory as? CategorySelection
            if (pending != null) {
                checker.pendingCategory = null
            }
        }
    }
    suspend fun isSameRestaurant(restaurant: Restaurant): Boolean {
        return id == ((i1_2.s(restaurantRepository.currentRestaurant()) as Restaurant?)?.id)
    }
    suspend fun processOrder(
    ) {
        val isCartEmpty = ((i1_2.s(sessionProvider.itemCount()) as Int?) ?: 0) == 0
        val selectedDalleBex = vehicleProvider.currentDalleBex()
        if (isSameRestaurant(restaurant)) {
            if (onCleared != null) {
            } else {
                launchAction(SelectDalleBexLambda(selectedDalleBex, this, null, 1))
            }
        }
        if (selectedDalleBex != null) {
            if (onConfirmed != null) {
            } else {
                launchAction(SelectDalleBexLambda(selectedDalleBex, this, null, 0))
            }
        }
        if (isCartEmpty) {
            sendEvent(
                GoToDalleBexSelection(
                    restaurantToSet = restaurant,
                    offerToBuy = productOffer,
                    onConfirmed = onConfirmed
                )
            )
        } else {
            sendEvent(
                ShowClearCartConfirmationDialog(
                    showDialog = ClearCartInvoker(
                        viewModel = this,
                        restaurantToSet = restaurant,
                        withOffer = withOffer,
                        offerToBuy = productOffer,
                        onCleared = onCleared,
                        onConfirmed = onConfirmed
                    )
                )
            )
        }
    }
}
