/*
 * Turns the order flow's next step into a ReservedBase value that toNavDirection maps to a screen.
 * processStep asks the OrderStepResolver for the step after a given one, and nextStep asks it for
 * the marketing step. Both pass the answer through resolveStep. Geofencing and guest phone
 * verification build values from the current pod and the guest phone number, and errors return as
 * GenericFailure.
 */
package app.placeholder

import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import kotlin.coroutines.cancellation.CancellationException
import featureflags.FeatureFlagKey
import featureflags.FeatureFlagRegistry
import app.pods.selection.DeliveryFeeRepository
import app.pods.selection.PodSelector
import app.restaurant.Language
import order.pods.OrderStepResolver
import order.pods.OrderStep

class OrderStepProcessor(
    private val podSelector: DeliveryFeeRepository,
    private val alternativePodFinder: PodSelector,
    private val phoneNumberProvider: Language,
    private val stepHandler: OrderStepResolver,
) {

    /**
     * Maps the step that follows the given one. Any thrown error except cancellation, including a
     * missing pod or phone number, becomes GenericFailure instead of propagating.
     */
    suspend fun processStep(step: OrderStep): Result2<ReservedBase> {
        return try {
            val resolvedStep = resolveStep(step = stepHandler.nextStep(step))
            Success(resolvedStep)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            GenericFailure(cause)
        }
    }

    suspend fun nextStep(): Result2<ReservedBase> {
        return try {
            // Starts from the resolver's resolveMarketing result rather than from a given step,
            // with the same error handling.
            val resolvedStep = resolveStep(step = stepHandler.resolveMarketing())
            Success(resolvedStep)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            GenericFailure(cause)
        }
    }

    /**
     * Covers every OrderStep. Only the geofencing and guest phone steps need extra data, and
     * only they can throw here.
     */
    private suspend fun resolveStep(step: OrderStep): ReservedBase {
        // With no else branch, the when must cover every OrderStep value, so a new value fails to
        // compile until it is mapped here.
        return when (step) {
            OrderStep.MARKETING_OPERATIONS -> AnimationBookingDetailsLayout
            OrderStep.POD_CHOICE -> AuthRepository
            OrderStep.GEOFENCING_OPT_IN -> nextGeofencingStep()
            OrderStep.VEHICLE_CHOICE -> InitialState
            OrderStep.GUEST_VEHICLE_INFORMATION -> CheckoutJob
            OrderStep.GUEST_PERSONAL_INFORMATION -> GuestPersonalInformation
            OrderStep.GUEST_PHONE_NUMBER_VERIFICATION -> nextGuestPhoneStep()
            OrderStep.GUEST_PAYMENT_METHOD -> ActionInfo
            OrderStep.PAYMENT -> NotificationData
        }
    }

    private suspend fun nextGeofencingStep(): GeofencingOptIn {
        val selectedPod =
            podSelector.getPod()
                ?: throw IllegalStateException(
                    "Selected pod can't be null when next step is geofencing opt in"
                )
        // An alternative pod is looked up only when the selected pod is a click-and-ready parking
        // pod and MCDRIVE_FILTER_FEATURE is enabled. Otherwise it stays null.
        val alternativePod =
            if (selectedPod.isClickAndReadyParking &&
                FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.MCDRIVE_FILTER_FEATURE)
            ) {
                alternativePodFinder.findDrivePod()
            } else {
                null
            }

        return GeofencingOptIn(selectedPod = selectedPod, alternativePod = alternativePod)
    }

    private suspend fun nextGuestPhoneStep(): GuestPhoneNumberVerification {
        val phoneNumber =
            phoneNumberProvider.getGuestPhoneNumber()
                ?: throw IllegalStateException(
                    "Guest phone number can't be null when next step is guest phone number verification"
                )
        return GuestPhoneNumberVerification(phoneNumber)
    }
}
