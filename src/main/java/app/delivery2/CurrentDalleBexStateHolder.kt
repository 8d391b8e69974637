package app.delivery2

import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates

/**
 * Holds the current order-type choice's state, whose [State.coords] DeliverySelectionViewModel
 * geocodes when no delivery address is passed in. Written from that one read (state?.coords); no
 * project class holds this role. No implementation or Koin definition exists.
 */
interface CurrentDalleBexStateHolder {
    val state: State?

    interface State {
        val coords: Coordinates?
    }
}
