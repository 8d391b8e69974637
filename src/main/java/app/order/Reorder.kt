/*
 * Order action carrying one Order, with data-class equality and copy.
 */
package app.order

import app.ui2.OrderAction
import fr.rallelix.mcdplus.domain.order.model.Order

data class Reorder(val order: Order) : OrderAction()
