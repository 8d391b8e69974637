// Left out of the build (build/left-out.txt): the first commit's lines that the built OrderStepProcessor.kt no
// longer holds (16 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of OrderStepProcessor.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 4e95afad,
// 043ff011, 35f3ef98.
package app.placeholder
import order.pods.OrderStepType
internal class OrderStepProcessor(
) {
    suspend fun processStep(step: OrderStepType): Result2<ReservedBase> {
    }
    /**
     * Covers every OrderStepType. Only the geofencing and guest phone steps need extra data, and
     */
    private suspend fun resolveStep(step: OrderStepType): ReservedBase {
        return when (step) {
            OrderStepType.MARKETING -> AnimationBookingDetailsLayout
            OrderStepType.AUTHENTICATION -> AuthRepository
            OrderStepType.GEOFENCING_OPTIN -> nextGeofencingStep()
            OrderStepType.POD_SELECTION -> InitialState
            OrderStepType.BOOKING_DETAILS -> CheckoutJob
            OrderStepType.BOOKING_PARKING_VERIFICATION -> GuestPersonalInformation
            OrderStepType.GUEST_PHONE_VERIFICATION -> nextGuestPhoneStep()
            OrderStepType.PAYMENT -> ActionInfo
            OrderStepType.PAYMENT_RECAP -> NotificationData
        }
    }
    private suspend fun nextGeofencingStep(): GeofencingOptIn {
        val selectedPod =
            podSelector.getSelectedPod()
        val alternativePod =
            if (selectedPod.isClickAndReadyParking() &&
            ) {
            } else {
            }
    }
}
