package reorder

import fr.rallelix.mcdplus.domain.order.model.Order

/**
 * The order to repeat, handed from the order recap to the eat-type chooser: the recap sets [pendingOrder] just
 * before it opens the chooser (its ReorderConfirmed), so that the chooser can pick the order up. Written from the
 * recap fragment, its one caller; one instance for the app (Koin single in checkoutModule).
 */
class NavigateToEatTypeChooser {
    var pendingOrder: Order? = null
}
