package app.customtab

import app.cart.CartChoice
import app.reorder.ReorderMapper
import fr.rallelix.mcdplus.domain.order.model.OrderItem
import fr.rallelix.mcdplus.domain.product.Ingredient
import fr.rallelix.mcdplus.domain.product.ProductDetail

// Adapters beside Collector: kind 3 calls the reorder mapper's two steps under these names; the mapper holds them
// as its companion's filterExcludedIngredients and groupByChoice (same arguments, the same results that kind 3 puts
// in the cart line: its excluded ingredients and its choices).

/** The item's excluded ingredients that the product lets the customer remove ([ReorderMapper.filterExcludedIngredients]). */
fun ReorderMapper.mapItemDetails(item: OrderItem, detail: ProductDetail?): List<Ingredient> =
    ReorderMapper.filterExcludedIngredients(item, detail)

/** The item's sub-items as the cart line's choices ([ReorderMapper.groupByChoice]). */
fun ReorderMapper.mapSubItems(items: List<OrderItem>, detail: ProductDetail?): List<CartChoice> =
    ReorderMapper.groupByChoice(items, detail)
