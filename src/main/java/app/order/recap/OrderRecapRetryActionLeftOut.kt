// Left out of the build (build/left-out.txt): the first commit's lines that OrderRecapRetryAction.kt no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of OrderRecapRetryAction.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 740a24fe, 74f27d5d.
package app.order.recap
import app.alert.ErrorAlertState
internal class OrderRecapRetryAction(val stepIndex: Int, val owner: OrderRecapViewModel) {
    suspend operator fun invoke() = when (stepIndex) {
        0    -> {
            owner.state<State.Loaded>()?.let { loadedState ->
            when (val result = owner.deliveryUseCase.processOrder(orderReference = loadedState.order.ref)) {
                is Failure -> {
                    owner.showAlert(
                        ErrorAlertState(
                            body  = getResourceString(R.string.error_cancel_order),
                            retry = RecapActionFunction(owner, 1)
                        )
                    )
                }
            }
        }
             }
        else -> {
            owner.state<State.Loaded>()?.let { loadedState ->
            if (orderState.isClickAndReadyParking() && loadedState.hasGeofencingPermissions && !orderState.isInjected() && !loadedState.isLoading) {
            }
        }
             }
    }
}
