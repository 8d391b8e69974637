package satorder

import app.order.RecapHolder
import app.order.Reorder
import fr.rallelix.mcdplus.domain.order.model.Order

/**
 * The table-service order the app holds: the earlier order that RecapHolder's order action places
 * again (Reorder), or none for a new order. The eat type chooser reads the same action when the
 * user picks SAT (ReorderOrderMode or DefaultOrderMode).
 *
 * RecapHolder is taken lazily: it is built with the SAT order navigator, which is built with this
 * repository.
 */
class RecapSatOrderRepository(
    private val recapHolder: Lazy<RecapHolder>,
) : SatOrderRepository {

    override fun getSatOrder(): Order? = (recapHolder.value.viewModel as? Reorder)?.order
}
