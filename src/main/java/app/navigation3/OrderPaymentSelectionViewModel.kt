/*
 * Drives the order payment selection screen. It reads the mode, the supplementary flag and the
 * preselected instrument from saved state, seeds a state flow from them and the guest status, and
 * exposes that flow read-only. applyFlag resets the option states synchronously before launching
 * the load coroutine, so the reset is emitted first. Selecting an instrument stores the choice and
 * then sends a navigation event on the base class channel; a failed selection sends nothing.
 */
package app.navigation3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.di.DaoProvider
import app.di4.Failure
import app.events3.CatalogItem
import app.events3.EmptyEvent
import order.pods.OrderStepResolver
import app.orderstep.OrderStepType
import app.payment.options.OrderPaymentOptions
import app.payment.ui.AncvChecker
import app.placeholder.OrderStepProcessor
import app.tracking.AnalyticsTracker
import app.ui.NoStep
import app.viewmodel.BaseViewModel
import app.viewmodel.EmptyState
import app.viewmodel.Loaded
import app.viewmodel.LoadingState
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.ui.payment.paymentmethod.selection.order.OrderPaymentSelectionFragmentMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OrderPaymentSelectionViewModel(
    handle: SavedStateHandle,
    analyticsTracker: AnalyticsTracker,
    val loginStatus: DaoProvider,
    val paymentRepository: OrderStepProcessor,
    val orderRepository: OrderPaymentOptions,
    val paymentOptionsProvider: AncvChecker,
    orderStepResolver: OrderStepResolver,
) : BaseViewModel(analyticsTracker) {
    /**
     * A missing mode defaults to PAY_EDIT, so step numbering and the next-step lookup stay off
     * unless PAY_ADD was passed.
     */
    val paymentSelectionMode: OrderPaymentSelectionFragmentMode =
        handle["paymentSelectionMode"] ?: OrderPaymentSelectionFragmentMode.PAY_EDIT

    // Retrieve if supplementary payment is applicable
    val isSupplementary: Boolean = handle["isSupplementary"] ?: false

    // Set up mutable state to manage UI data for this screen
    val mutableState = handle.get<PaymentInstrument>("selectedPaymentInstrument").let { selectedPaymentInstrument ->
        val isUserAGuest = loginStatus.isUserAGuest()
        MutableStateFlow(
            OrderPaymentSelectionState(
                // Initial state setup depends on whether the user is a guest
                selectableRegisteredPaymentInstrumentOptionsState = if (isUserAGuest) LoadingState else Loaded(emptyList()),

                paymentCategoryOptionsState = Loaded(emptyList()),

                selectedPaymentInstrument = selectedPaymentInstrument,

                isUserAGuest = isUserAGuest,

                // Set step number if applicable for guest payment flow
                stepNumber = if (paymentSelectionMode == OrderPaymentSelectionFragmentMode.PAY_ADD && loginStatus.isUserAGuest()) {
                    // Only a guest in PAY_ADD mode reaches this lookup. PAY_EDIT mode or a
                    // signed-in user leaves stepNumber null.
                    orderStepResolver.stepRange(OrderStepType.GUEST_PAYMENT_METHOD)
                } else {
                    null
                }
            )
        )
    }

    val state: StateFlow<OrderPaymentSelectionState> = mutableState.asStateFlow()

    /**
     * Updates the UI state with various payment options based on user session.
     */
    override fun applyFlag(z: Boolean) {
        // For guests, registered options show as loading; for everyone else they reset to
        // EmptyState.
        mutableState.update { currentState ->
            val selectableOptions = if (currentState.isUserAGuest) LoadingState else EmptyState
            // Keep already loaded categories, otherwise reset them
            val categoryOptions = currentState.paymentCategoryOptionsState.let {
                if (it is Loaded && it.data.isNotEmpty()) it else EmptyState
            }
            OrderPaymentSelectionState.withOptions(
                currentState,
                newSelectableOptions = selectableOptions,
                newCategoryOptions = categoryOptions
            )
        }
        viewModelScope.launch(
            block = { loadOptions(z) }
        )
    }

    private suspend fun loadGuestPaymentInstrument(): CatalogItem {
        // A failed lookup becomes null through getOrNull and falls back to EmptyEvent instead of a
        // next-step event.
        val orderStepDirection = paymentRepository.getNextStep(OrderStepType.GUEST_PAYMENT_METHOD).getOrNull()
        if (orderStepDirection != null) {
            return NavigateToNextStep(orderStepDirection)
        }
        return EmptyEvent
    }

    /**
     * Selects a registered payment instrument and updates the navigation step if necessary.
     */
    fun selectPaymentInstrument(registeredPaymentInstrument: PaymentInstrument.Active) {
        viewModelScope.launch {
            val result = paymentOptionsProvider.selectInstrument(
                registeredPaymentInstrument,
                isSupplementary
            )
            // On failure the coroutine ends early and no event is emitted.
            if (result is Failure) {
                return@launch
            }

            // Guests in PAY_ADD mode get the next order step or EmptyEvent; all other users get
            // NoStep.
            val event: CatalogItem =
                if (paymentSelectionMode == OrderPaymentSelectionFragmentMode.PAY_ADD && loginStatus.isUserAGuest()) {
                    loadGuestPaymentInstrument()
                } else {
                    NoStep
                }
            channel.send(event) // Send the event to the navigation channel
        }
    }
}
