/*
 * Extension functions on PaymentViewModel that read the repository, change the screen state
 * through `stateFlow` and send one-shot events through `eventChannel`. Loading the pod type also
 * starts loading the restaurant in `viewModelScope`. The two condition functions move through a
 * chain of injection conditions held in the state.
 */
package app.navigation5

import androidx.lifecycle.viewModelScope
import app.analytics.OrderHelpCloseAction
import app.analytics.OrderHelpCloseClick
import fr.rallelix.mcdplus.domain.order.model.PodType
import fr.rallelix.mcdplus.domain.order.model.TutorialType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A null pod type leaves the state unchanged. The restaurant load is launched separately, so this
 * function returns without waiting for it.
 */
internal suspend fun PaymentViewModel.loadPodType() {
    val podType = orderRepository.getPodType(orderId)
    if (podType != null) {
        stateFlow.update { it.copy(podTypeState = podType, isParking = podType == PodType.PARKING) }
    }
    viewModelScope.launch { loadRestaurant() }
}

internal suspend fun PaymentViewModel.startOrderInjection() {
    // `getAndUpdate` sets `isLoading` and returns the earlier state in one atomic step. When two
    // calls overlap, only the first sees `false` and goes on to the injection.
    val previous = stateFlow.getAndUpdate { it.copy(isLoading = true) }
    // An injection is already running
    if (previous.isLoading) {
        return
    }
    performOrderInjection()
}

internal suspend fun PaymentViewModel.openTutorial() {
    // Any pod type other than PARKING or SAT falls back to the WALKER tutorial.
    val type = when (stateFlow.value.podTypeState) {
        PodType.PARKING -> TutorialType.PARKING
        PodType.SAT -> TutorialType.SAT
        else -> TutorialType.WALKER
    }
    eventChannel.send(NavigateToTutorial(type))
}

internal suspend fun PaymentViewModel.openQrCode() {
    val info = orderRepository.getQrCodeOrderInfo(orderId)
    eventChannel.send(ShowQrCodeEvent(info))
}

internal suspend fun PaymentViewModel.dismissCancellationError() {
    stateFlow.update { it.copy(isCancellationInError = false) }
    eventChannel.send(CancellationErrorDismissed)
}

internal suspend fun PaymentViewModel.closeHelp() {
    analytics.trackClick(OrderHelpCloseClick)
    analytics.trackAction(OrderHelpCloseAction)
    eventChannel.send(CloseOrderHelp)
}

internal suspend fun PaymentViewModel.loadRestaurant() {
    // Only the first emission is used. A failed result becomes null, so the name and address keep
    // their earlier values. A missing address is stored as an empty string.
    val restaurant = orderRepository.getRestaurant(orderId).first().getOrNull()
    if (restaurant != null) {
        stateFlow.update {
            it.copy(restaurantName = restaurant.name, restaurantAddress = restaurant.address ?: "")
        }
    }
}

internal suspend fun PaymentViewModel.showNextCondition() {
    // In this pair, `first` is the previous condition and `second` is the next one. A null pair or
    // a null side leaves the condition unchanged, so at either end of the chain nothing moves.
    val adjacentConditions = stateFlow.value.orderInjectionCondition.adjacentConditions
    if (adjacentConditions != null) {
        val next = adjacentConditions.second
        if (next != null) {
            stateFlow.update { it.copy(orderInjectionCondition = next) }
        }
    }
}

internal suspend fun PaymentViewModel.showPreviousCondition() {
    val adjacentConditions = stateFlow.value.orderInjectionCondition.adjacentConditions
    if (adjacentConditions != null) {
        val previous = adjacentConditions.first
        if (previous != null) {
            stateFlow.update { it.copy(orderInjectionCondition = previous) }
        }
    }
}
