package app.order.history

import fr.rallelix.mcdplus.domain.order.model.Order

/**
 * The number of products of an order, as the orders history's rows count them (its plural "n products").
 * Written from that caller: the quantities of the order's top-level items (a menu counts once).
 */
val Order.totalProductsNumber: Int get() = items.sumOf { it.quantity }
