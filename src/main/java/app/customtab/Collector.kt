/*
 * Turns a list of product details into cart entries for the order items it was built with, then
 * emits that list to a downstream collector. The constructor fixes which branch emit runs; only
 * kind 3 has a branch. For each order item, emit looks up the matching detail by product ref and
 * builds a CartEntry.Product from it. It hands that work to ReorderMapper for the excluded
 * ingredients and the sub-items.
 */
package app.customtab

import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.order.model.OrderItem
import fr.rallelix.mcdplus.domain.order.model.OrderItemType
import fr.rallelix.mcdplus.domain.product.ProductDetail
import kotlinx.coroutines.flow.FlowCollector
import app.reorder.ReorderMapper

/** Flow collector whose behaviour is selected by [kind]. */
class Collector : FlowCollector<Any?> {
    /**
     * Selects the branch in emit; any value other than 3 makes emit throw
     * IllegalArgumentException.
     */
    val kind: Int
    val first: Any?
    val third: Any?
    val second: Any?

    /** [kind] picks the emit branch; only kind 3 (the reorder's item lookup) is built. */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> {
                // For kind 3, first must be a FlowCollector, value a List and second an ArrayList;
                // these casts check only the raw class, so wrong element types fail later when
                // they are used.
                val downstream = first as FlowCollector<Any?>
                val details = value as List<ProductDetail>
                val items = second as ArrayList<OrderItem>
                val entries = items.map { item ->
                    val mapper = third as ReorderMapper
                    val productRef = item.productRef
                    // If several details share a ref, the first one wins; no match leaves detail
                    // null.
                    val detail = details.firstOrNull { it.ref == productRef }
                    // With no detail, the title falls back to the item's label and the price to
                    // 0.0; e.g. items A and B with only A's detail give B its label and price 0.0.
                    val title = detail?.title ?: item.label
                    val price = detail?.price ?: 0.0
                    val type = item.type.toProductType()
                    val quantity = item.quantity
                    val subItems = item.items
                    // True when every sub-item is a plain product
                    val onlyProducts = !(subItems != null && subItems.any { it.type != OrderItemType.PRODUCT })
                    val itemDetails = mapper.mapItemDetails(item, detail)
                    val childItems = item.items
                    // Sub-items are mapped only when present, and the detail passed may be null.
                    val children = if (childItems != null) mapper.mapSubItems(childItems, detail) else emptyList()
                    val cappingGroups = detail?.cappingGroups ?: emptyList()
                    CartEntry.Product(
                        item.productRef,
                        title,
                        price,
                        type,
                        quantity,
                        children,
                        null,
                        false,
                        onlyProducts,
                        excludedIngredients = itemDetails,
                        cappingGroups = cappingGroups
                    )
                }
                // Emits a single list with one entry per item, in the items' order.
                downstream.emit(entries)
            }
            // The other kinds (their names exist nowhere or are library code) are in CollectorLeftOut.kt.
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
