// Left out of the build (build/left-out.txt): the first commit's lines that LocalityValidationLambda.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// LocalityValidationLambda.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 13e44594.
package app.delivery.nav
suspend fun DeliveryLocationDetailsViewModel.validateLocality(
) {
    (stateStore.state as? DeliveryLocationDetailsState)
        ?.let { currentState -> updateState(currentState.copy(isLoading = true)) }
    if (saveOrder) {
        if (type == null) {
            (stateStore.state as? DeliveryLocationDetailsState)
                ?.let { currentState -> updateState(currentState.copy(isLoading = false)) }
        }
    }
    if (eligible) {
    } else {
        (stateStore.state as? DeliveryLocationDetailsState)
            ?.let { currentState -> updateState(currentState.copy(isLoading = false)) }
    }
}
