// Left out of the build (build/left-out.txt): the first commit's lines that DeliveryEffectLambda.kt no longer holds
// (1 line), moved here unchanged, in the declarations they stood in. Why: lines of DeliveryEffectLambda.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 13e44594.
package app.delivery.nav
suspend fun DeliveryLocationDetailsViewModel.deliveryEffect(mode: Int) {
    if (mode == 0) {
    } else {
        if (st != null && navigator.canNavigate()) {
            updateState(st.copy(isUserAGuest = false))
        }
    }
}
