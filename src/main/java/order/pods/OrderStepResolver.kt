/*
 * Works out the order flow's next screen from the current one, the selected pod, guest status and
 * an eligibility check. The flow starts at resolveMarketing, which goes to marketing operations or
 * to resolvePodChoice. From there, nextStep maps each step to its successor, reading the pod from
 * selectionState each time. resolvePodChoice can select a SAT pod itself, so later steps may see a
 * pod without a choice screen. stepProgress numbers the guest screens with the same pod test that
 * nextStep uses to add the guest vehicle step.
 */
package order.pods

import app.geofence2.PushVisibilityChecker
import app.pods.selection.DeliveryFeeRepository
import app.pods.selection.PodRepository
import app.pods.selection.PodSelectionHandler
import app.restaurant.Language
import app.dao.DaoProvider
import fr.rallelix.mcdplus.domain.order.model.PodType
import marketing.MarketingSource
import progress.StepRange

class OrderStepResolver(
    private val guestSession: DaoProvider,
    private val podRepository: PodRepository,
    private val selectionState: DeliveryFeeRepository,
    private val featureFlags: PushVisibilityChecker,
    private val phoneSource: Language,
    private val podSelector: PodSelectionHandler,
    private val marketingSource: MarketingSource,
) {
    /**
     * Position and total count of the guest steps, or null for steps without progress.
     */
    fun stepProgress(step: OrderStep): StepRange? =
        when (step) {
            // Vehicle information only appears on the three-step guest path, so it is always step
            // 1 of 3.
            OrderStep.GUEST_VEHICLE_INFORMATION -> StepRange(
                1,
                3
            )

            OrderStep.GUEST_PERSONAL_INFORMATION -> {
                val selectedPod = selectionState.getPod()
                // Example: a click-and-ready parking pod with isEligible() true gives 3 steps, so
                // personal information is 2 of 3. Any other pod, or no selected pod, gives 2, so
                // it is 1 of 2.
                val guestSteps =
                    if (selectedPod?.isClickAndReadyParking == true && featureFlags.isEligible()) 3 else 2
                StepRange(guestSteps - 1, guestSteps)
            }

            OrderStep.GUEST_PAYMENT_METHOD -> {
                val selectedPod = selectionState.getPod()
                val guestSteps =
                    if (selectedPod?.isClickAndReadyParking == true && featureFlags.isEligible()) 3 else 2
                // The payment method is the last guest step, so its position equals the total.
                StepRange(guestSteps, guestSteps)
            }

            else -> null
        }

    suspend fun resolveMarketing(): OrderStep {
        // The argument passed is true, and getOrThrow rethrows a failed load to the caller instead
        // of skipping marketing.
        val load = marketingSource.loadMarketing(true).getOrThrow()

        if (load.isNotEmpty()) {
            return OrderStep.MARKETING_OPERATIONS
        } else {
            return resolvePodChoice()
        }
    }

    suspend fun nextStep(step: OrderStep): OrderStep {
        return when (step) {
            OrderStep.MARKETING_OPERATIONS -> resolvePodChoice()

            OrderStep.POD_CHOICE -> {
                val selectedPod = selectionState.getPod()

                // Branch order decides the route: SAT pods come first, then click-and-ready
                // parking when eligible, then any eligible pod. Geofencing opt-in is reached only
                // when isEligible() is false and the pod has geofencing enabled.
                when {
                    selectedPod == null -> {
                        throw IllegalStateException("Selected pod can't be null in PodChoice step")
                    }

                    selectedPod.isSAT -> {
                        if (guestSession.isGuest()) OrderStep.GUEST_PERSONAL_INFORMATION
                        else OrderStep.PAYMENT
                    }

                    (selectedPod.isClickAndReadyParking && featureFlags.isEligible()) -> {
                        if (guestSession.isGuest()) OrderStep.GUEST_VEHICLE_INFORMATION
                        else OrderStep.VEHICLE_CHOICE
                    }

                    featureFlags.isEligible() -> {
                        if (guestSession.isGuest()) OrderStep.GUEST_PERSONAL_INFORMATION
                        else OrderStep.PAYMENT
                    }

                    selectedPod.isGeofencingEnabled -> {
                        OrderStep.GEOFENCING_OPT_IN
                    }

                    else -> {
                        if (guestSession.isGuest()) OrderStep.GUEST_PERSONAL_INFORMATION
                        else OrderStep.PAYMENT
                    }
                }
            }

            OrderStep.GEOFENCING_OPT_IN -> {
                val selectedPod = selectionState.getPod()

                when {
                    selectedPod == null -> {
                        throw IllegalStateException("Selected pod can't be null in GeofencingOptIn step")
                    }

                    // After the opt-in, a pod of type PARKING still needs vehicle details, while
                    // any other type goes on to personal information or payment.
                    selectedPod.type == PodType.PARKING -> {
                        if (guestSession.isGuest()) OrderStep.GUEST_VEHICLE_INFORMATION
                        else OrderStep.VEHICLE_CHOICE
                    }

                    else -> {
                        if (guestSession.isGuest()) OrderStep.GUEST_PERSONAL_INFORMATION
                        else OrderStep.PAYMENT
                    }
                }
            }

            OrderStep.VEHICLE_CHOICE -> OrderStep.PAYMENT

            OrderStep.GUEST_VEHICLE_INFORMATION -> OrderStep.GUEST_PERSONAL_INFORMATION

            // A guest with a stored phone number must verify it; one without goes straight to
            // choosing a payment method.
            OrderStep.GUEST_PERSONAL_INFORMATION -> resolvePhoneVerification()

            OrderStep.GUEST_PHONE_NUMBER_VERIFICATION -> OrderStep.GUEST_PAYMENT_METHOD

            OrderStep.GUEST_PAYMENT_METHOD -> OrderStep.PAYMENT

            // PAYMENT is the final step, so asking for its successor throws IllegalStateException.
            OrderStep.PAYMENT -> throw IllegalStateException("Can't determine next step for payment step")
        }
    }

    suspend fun resolvePhoneVerification(): OrderStep {
        if (phoneSource.getGuestPhoneNumber() != null) {
            return OrderStep.GUEST_PHONE_NUMBER_VERIFICATION
        } else {
            return OrderStep.GUEST_PAYMENT_METHOD
        }
    }

    suspend fun resolvePodChoice(): OrderStep {
        val pods = podRepository.loadPodsForCurrentRestaurant()
        val isGuest = guestSession.isGuest()
        // Selecting the first SAT pod here lets the flow skip the choice screen. Example: pods [A
        // non-SAT, B SAT] selects B and returns GUEST_PERSONAL_INFORMATION for a guest or PAYMENT
        // otherwise.
        pods.firstOrNull { it.isSAT }?.let { podSelector.selectPod(it) }

        when {
            // An empty pod list also skips the choice screen and selects nothing, falling through
            // to the guest check.
            pods.isNotEmpty() && pods.none { it.isSAT } -> {
                return OrderStep.POD_CHOICE
            }

            isGuest -> {
                return OrderStep.GUEST_PERSONAL_INFORMATION
            }

            else -> {
                return OrderStep.PAYMENT
            }
        }
    }
}
