package reorder

import app.order.RecapHolder
import app.order.RecapMode
import app.order.Reorder
import fr.rallelix.mcdplus.domain.order.model.Order

/**
 * The order to repeat, handed from the order recap to the eat-type chooser: the recap sets [pendingOrder] just
 * before it opens the chooser (its ReorderConfirmed), so that the chooser can pick the order up. Written from the
 * recap fragment, its one caller; one instance for the app (Koin single in recapModule).
 * Inferred: the order is kept as the order action of the app's RecapHolder ([Reorder]), the one the eat-type chooser
 * and the table-service order read to tell an order placed again from a new one; clearing it puts the holder back on
 * a new order ([RecapMode.INITIAL]).
 */
class NavigateToEatTypeChooser(private val recapHolder: RecapHolder) {
    var pendingOrder: Order?
        get() = (recapHolder.viewModel as? Reorder)?.order
        set(value) {
            recapHolder.viewModel = value?.let(::Reorder) ?: RecapMode.INITIAL
        }
}
