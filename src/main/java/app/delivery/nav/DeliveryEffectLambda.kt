/*
 * Mode 0 sends the initial-state event; any other mode clears the guest flag, but only when a
 * details state exists and navigation is allowed.
 */
package app.delivery.nav

import fr.rallelix.mcdplus.ui.delivery.detail.DeliveryLocationDetailsViewModel

suspend fun DeliveryLocationDetailsViewModel.deliveryEffect(mode: Int) {
    if (mode == 0) {
        sendEvent(InitialState.instance)
    } else {
        val st = stateStore.state as? DeliveryLocationDetailsState
        if (st != null && navigator.canNavigate()) {
            setState(st.copy(isUserAGuest = false))
        }
    }
}
