package satorder

import fr.rallelix.mcdplus.domain.order.model.Order

/**
 * Holds the current table-service (SAT) order. SatOrderNavigator reads it when a SAT deep link
 * asks to open that order.
 */
interface SatOrderRepository {

    /** The current SAT order, or null when there is none; read without suspending. */
    fun getSatOrder(): Order?
}
