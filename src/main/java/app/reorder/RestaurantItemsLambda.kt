/*
 * Turns a past order into a flow step for a chosen restaurant.
 */
package app.reorder

import app.blocks.ProductLookupBlock
import app.coroutine.FlowOperator
import app.flow.FlowBuilder
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

/**
 * Returns a callback that drops promo and reward items and looks up the remaining product refs for
 * the restaurant through a ProductLookupBlock. It then wraps that builder, those items and the
 * mapper in a FlowOperator.
 */
internal fun restaurantItemsLambda(
    mapper: ReorderMapper,
    order: Order,
): suspend (Restaurant) -> FlowOperator = { restaurant ->
    val items = order.items.filter { item -> !item.promo && item.rewardRef == null }
    val dalleBex = order.dalleBex
    val productRefs = items.map { item -> item.productRef }
    val repository = mapper.productRepository
    // the last constructor argument selects the block variant
    val flowBuilder = FlowBuilder(
        ProductLookupBlock(
            repository,
            dalleBex,
            productRefs,
            restaurant.id,
            null,
            6,
        ),
    )
    FlowOperator(
        flowBuilder,
        items,
        mapper,
        4,
    )
}
