/*
 * Runs one order recap action chosen by stepIndex, mostly by handing an action object to the view
 * model's process, sometimes after emitting a repository event or checking reorder eligibility.
 * Several branches read the current Loaded state first and do nothing when the screen is not
 * loaded.
 */
package app.order.recap

import app.events.HideLoadingEvent
import app.events.ReorderTapEvent
import app.events.ScreenViewEvent
import app.events.ShowConfirmEvent
import app.events.ShowLoadingEvent
import app.notifications.IntentFactory
import app.reorder.ReorderEligibility
import fr.rallelix.mcdplus.ui.order.recap.OrderRecapViewModel

/**
 * Suspending actions of the order recap screen; stepIndex selects the action to run.
 */
internal class OrderRecapSuspendAction(val stepIndex: Int, val recapViewModel: OrderRecapViewModel) {
    /**
     * Indexes 0 to 13 each have their own branch; any other value, including negatives or 14 and
     * above, runs the confirm dialog branch.
     */
    suspend operator fun invoke() = when (stepIndex) {
        // Subscribes a RecapStateListener built with step 1 to the state repository.
        0    -> { recapViewModel.stateRepository.subscribe(RecapStateListener(recapViewModel, 1)) }
        1    -> { recapViewModel.process(GoToFidelityPage) }
        2    -> {
            // Reorder goes through only when resolveAvailability returns AVAILABLE; any other
            // eligibility falls through silently.
            recapViewModel.state<State.Loaded>()?.let { loadedState ->
                if (recapViewModel.reorderAvailability.resolveAvailability(loadedState.order) == ReorderEligibility.AVAILABLE) {
                    recapViewModel.process(ReorderConfirmed(loadedState.order))
                }
            }
            }
        3    -> {
            recapViewModel.state<State.Loaded>()?.let { loadedState ->
                val isParkingOrder = loadedState.order.isClickAndReadyParking
                    && loadedState.hasGeofencingPermissions
                    && !loadedState.order.isInjected

                // All three conditions must hold, so an injected order or a missing geofencing
                // permission skips the animation.
                if (isParkingOrder) {
                    recapViewModel.process(AnimationBookingDetailsLayout)
                }
            }
            }
        4    -> { recapViewModel.process(Decision) }
        5    -> { recapViewModel.process(InitialState) }
        6    -> {
            recapViewModel.state<State.Loaded>()?.let { loadedState ->
                recapViewModel.process(ShowQRCode(orderToDisplay = loadedState.order))
            }
            }
        7    -> {
            // The loading event is emitted before processing, so it precedes whatever process
            // triggers.
            recapViewModel.orderRepository.event(ShowLoadingEvent)
            recapViewModel.process(AuthRepository)
            }
        8    -> {
            // The state is replaced with OrderModule, the caches are cleared, then order
            // observation restarts, in that order.
            recapViewModel.update(OrderModule)
            recapViewModel.resourceProvider.clearAllCaches()
            recapViewModel.observeOrder()
            }
        9    -> {
            recapViewModel.state<State.Loaded>()?.let { loadedState ->
                recapViewModel.process(GoToGetHelp(orderRef = loadedState.order.ref))
            }
            }
        10   -> {
            // The settings intent is built here and carried inside the action.
            val intent = IntentFactory.instance.notificationSettingsIntent()
            recapViewModel.process(GoToNotificationSettings(intent = intent))
            }
        11   -> {
            recapViewModel.orderRepository.event(HideLoadingEvent)
            recapViewModel.process(NetworkResponse)
            }
        12   -> {
            recapViewModel.state<State.Loaded>()?.let { loadedState ->
                if (recapViewModel.reorderAvailability.resolveAvailability(loadedState.order) == ReorderEligibility.AVAILABLE) {
                    // Same AVAILABLE check as step 2; the tap event is sent before the animation
                    // action.
                    recapViewModel.orderRepository.event(ReorderTapEvent)
                    recapViewModel.process(AnimationTypeKind)
                }
            }
            }
        13   -> {
            // getOrThrow rethrows a failed tracking result out of invoke instead of ignoring it.
            recapViewModel.state<State.Loaded>()?.let { loadedState ->
                recapViewModel.analyticsTracker.outOfStoreOrder(loadedState.order.ref).getOrThrow()
            }
            }
        else -> {
            // Screen view tracking and the confirm event come before showing the dialog for the
            // current order reference.
            recapViewModel.state<State.Loaded>()?.let { loadedState ->
                recapViewModel.orderRepository.trackScreen(ScreenViewEvent)
                recapViewModel.orderRepository.event(ShowConfirmEvent)
                recapViewModel.process(ShowConfirmDialog(orderRef = loadedState.order.ref))
            }
            }
    }
}
