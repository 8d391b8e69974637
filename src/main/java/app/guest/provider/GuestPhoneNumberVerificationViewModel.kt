/*
 * Extends the shared phone verification view model for the guest order flow. It starts the
 * registration flow script when it is built. On completion it either asks the order-step processor
 * for the next step or reports that the number is verified.
 */
package app.guest.provider

import androidx.lifecycle.SavedStateHandle
import app.analytics2.Analytics
import app.feature2.RegisterVerifyPhoneViewModel
import app.loyalty.EnrollUseCase
import app.placeholder.OrderStepProcessor
import app.tracking.AnalyticsTracker
import app.validation.AddressCheckUseCase
import app.validation.AddressValidator
import fr.rallelix.mcdplus.ui.order.guest.phonenumberverification.GuestPhoneNumberVerificationMode
import order.pods.OrderStep
import registration.flow.RegistrationFlow
import registration.flow.flowScript

class GuestPhoneNumberVerificationViewModel(
    handle: SavedStateHandle,
    phoneNumber: String,
    addressCheckUseCase: AddressCheckUseCase,
    addressValidator: AddressValidator,
    enrollUseCase: EnrollUseCase,
    analyticsTracker: AnalyticsTracker,
    analytics: Analytics,
    registrationFlow: RegistrationFlow,
    val repository: OrderStepProcessor
) : RegisterVerifyPhoneViewModel(
    handle, phoneNumber, addressCheckUseCase, addressValidator, enrollUseCase, analyticsTracker, analytics
) {
    /**
     * Reads the same "mode" key that the fragment arguments use, so a missing entry gives NEW here
     * too.
     */
    val mode: GuestPhoneNumberVerificationMode =
        handle.get<GuestPhoneNumberVerificationMode>(MODE_KEY) ?: GuestPhoneNumberVerificationMode.NEW

    init {
        // The script runs in the view model's own scope, is started once at construction, and
        // receives this instance.
        launch {
            registrationFlow.flowScript(this@GuestPhoneNumberVerificationViewModel)
        }
    }

    override suspend fun onDone() {
        // Only NEW mode consults the repository; any other mode skips it. A step result whose
        // getOrNull is null, including a failed one, also ends in PhoneNumberVerified.
        sendState(if (mode == GuestPhoneNumberVerificationMode.NEW) fetchNavigationStep() else PhoneNumberVerified)
    }

    // Falls back to PhoneNumberVerified when no next order step is available
    suspend fun fetchNavigationStep() = repository
        .processStep(OrderStep.GUEST_PHONE_NUMBER_VERIFICATION)
        .getOrNull()
        ?.let { NavigateToNextOrderStep(it) }
        ?: PhoneNumberVerified

    /** [sendEvent] as this view model calls it. */
    private fun sendState(event: app.events3.SerializableUiState) = sendEvent(event)

    companion object {
        // Must match the argument name in the fragment args' bundle for saved-state lookup to find
        // the mode.
        private const val MODE_KEY = "mode"
    }
}
