/*
 * Rebuilds the order recap screen state from the restaurant data holder inside an outcome and
 * drives the view model's follow-up work. It reads the order, pod and restaurant, works out a
 * closing time, and gathers user, favourite, reward, geofencing, reorder and loyalty values into a
 * Loaded state. It then cancels or keeps the pending job, reports or reloads the order, sends
 * effects, sets the new state and may start observing dishes. The view model supplies every
 * service and holds the shared jobs and state.
 */
package app.order.recap

import user.AuthenticatedUser
import androidx.lifecycle.viewModelScope
import consent.ConsentController
import app.events3.UiState
import fr.rallelix.mcdplus.domain.order.model.DeliveryStatus
import fr.rallelix.mcdplus.domain.order.model.OrderStatus
import fr.rallelix.mcdplus.ui.order.recap.OrderRecapViewModel
import java.time.ZonedDateTime
import kotlinx.coroutines.launch
import outcome.Outcome
import usecase.RestaurantDataHolder

class OrderRecapRefreshLambda(
    private val dataSource: Outcome<*>,
    private val viewModel: OrderRecapViewModel,
    private val fromReminder: Boolean,
) {

    suspend operator fun invoke(state: UiState) {
        // The cast throws ClassCastException if the outcome holds any other type.
        val dataHolder = dataSource.getOrThrow() as RestaurantDataHolder
        val order = dataHolder.order
        val pod = dataHolder.pod
        val restaurant = dataHolder.restaurant
        val user = viewModel.userUseCase.getUser()
        val recapOrder = viewModel.mapOrder(order)

        val now = ZonedDateTime.now()
        // This is null when the restaurant has no business hours for
        // today. Otherwise this takes the close time of the first slot listed.
        var closingTime: ZonedDateTime? = restaurant.dayBusinessHours
            .filter { it.dayOfWeek == now.dayOfWeek }
            .flatMap { it.businessHours }
            .firstOrNull()?.closeTime

        val dalleBexFacilityRef = order.dalleBex.facilityRef()
        // The facility close time comes only from a slot of the order's dalleBex facility that
        // contains the current time, unlike the restaurant time above, which takes the first slot
        // whatever the hour.
        val facilityClosingTime = restaurant.facilities
            .firstOrNull { it.ref == dalleBexFacilityRef }
            ?.dayBusinessHours
            ?.filter { it.dayOfWeek == now.dayOfWeek }
            ?.flatMap { it.businessHours }
            ?.find { it.isInBusinessHour(now.toLocalTime()) }
            ?.closeTime

        val maximalDateOfRetrieve = order.maximalDateOfRetrieve
        // Priority is maximalDateOfRetrieve, then the facility close time, then the restaurant
        // close time. For example, with no retrieve date, a facility slot 11:00–23:00 open at
        // 14:00 and a restaurant first slot closing at 22:00, the result is 23:00.
        closingTime = when {
            maximalDateOfRetrieve == null -> facilityClosingTime ?: closingTime
            else -> maximalDateOfRetrieve
        }

        val restaurantRef = restaurant.id
        // Anonymous users give a null favourite, so the id is compared with null.
        val favoriteRestaurant = user.let {
            (it as? AuthenticatedUser)?.favoriteRestaurant
        }
        val isFavoriteRestaurant = restaurantRef == favoriteRestaurant?.id
        val hasRewards = order.hasRewards
        val hasGeofencing = viewModel.hasGeofencing
        val reorderAvailability = viewModel.reorderAvailabilityMapper.resolveAvailability(order)
        val isMember = viewModel.loyaltyPointsUseCase.isMemberAtCurrentRestaurant()

        val newState = Loaded(
            order = recapOrder,
            closingTime = closingTime,
            pod = pod,
            restaurant = restaurant,
            isAnonymousUser = user !is AuthenticatedUser,
            isFavoriteRestaurant = isFavoriteRestaurant,
            hasRewards = hasRewards,
            displayGeofencing = hasGeofencing,
            showGeofencingUnavailableAlert = false,
            reorderAvailability = reorderAvailability,
            isMemberAtCurrentRestaurant = isMember,
            fidelityStatus = viewModel.fidelityStatus,
            isFidelityRequested = viewModel.isFidelityRequested
        )

        ConsentController.showGeofencingUnavailableAlert(
            viewModel = viewModel,
            orderService = viewModel.orderService,
            order = order
        )

        // This is read before setState below, so it is the previous state; a change from
        // validation in progress to not in progress cancels the pending job.
        val currentState = viewModel.uiState.state
        if (
            currentState is Loaded &&
            currentState.order.isValidationInProgress() &&
            !order.isValidationInProgress()
        ) {
            viewModel.pendingJob?.cancel()
            viewModel.pendingJob = null
        }

        when {
            // An expired delivery on an order that is not canceled cancels the pending job, sends
            // OrderNotFoundError and skips loadOrder; otherwise the order is reloaded unless this
            // refresh came from a reminder.
            order.deliveryInfo?.status == DeliveryStatus.EXPIRED &&
                order.status != OrderStatus.CANCELED -> {
                viewModel.pendingJob?.cancel()
                viewModel.pendingJob = null
                viewModel.sendAction(OrderNotFoundError)
            }
            !fromReminder -> {
                viewModel.loadOrder(order)
            }
        }

        viewModel.checkInjection(order)
        viewModel.sendEffect(RecapOrderLambda(order, viewModel, null, 2))
        viewModel.setState(newState)
        // Dishes are observed only while isDishesLoaded is false and the order has dish items; any
        // earlier dishesJob is cancelled before the field is replaced, so the old job does not
        // keep running untracked.
        if (!viewModel.isDishesLoaded && !order.dishesItems.isEmpty()) {
            viewModel.dishesJob?.cancel()
            viewModel.dishesJob = viewModel.viewModelScope.launch {
                viewModel.observeDishes(order)
            }
        }
        viewModel.sendEffect(RecapStateLambda(viewModel, null, 2))
    }
}
