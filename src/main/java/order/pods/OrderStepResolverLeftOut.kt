// Left out of the build (build/left-out.txt): the first commit's lines that the built OrderStepResolver.kt no
// longer holds (6 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// OrderStepResolver.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 4e95afad,
// 59a8167e, 5bb4fcf9.
package order.pods
import session.DaoProvider
class OrderStepResolver(
) {
    fun stepProgress(step: OrderStep): StepRange? =
        when (step) {
            OrderStep.GUEST_PERSONAL_INFORMATION -> {
                val selectedPod = selectionState.selectedPod()
            }
            OrderStep.GUEST_PAYMENT_METHOD -> {
                val selectedPod = selectionState.selectedPod()
            }
        }
    suspend fun nextStep(step: OrderStep): OrderStep {
        return when (step) {
            OrderStep.POD_CHOICE -> {
                val selectedPod = selectionState.selectedPod()
            }
            OrderStep.GEOFENCING_OPT_IN -> {
                val selectedPod = selectionState.selectedPod()
            }
        }
    }
    suspend fun resolvePhoneVerification(): OrderStep {
        if (phoneSource.fetchPhoneNumber() != null) {
        } else {
        }
    }
}
