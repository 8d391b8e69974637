/*
 * Rebuilds cart choices from the items of a past order. The mapper instance only exposes its
 * collaborators to the reorder lambdas, while the companion functions do the conversion.
 * groupByChoice groups items per choice and product, expands quantities into single units and
 * recurses into nested items. filterExcludedIngredients turns each unit's exclusions into
 * ingredient entries.
 */
package app.reorder

import app.cart.CartChoice
import app.cart.LogoutCleaner
import app.delivery.eligibility.OrderValidator
import app.delivery.eligibility.RestaurantFallback
import app.product2.ProductRepository
import fr.rallelix.mcdplus.domain.cart.CartContract
import fr.rallelix.mcdplus.domain.order.model.OrderItem
import fr.rallelix.mcdplus.domain.product.Ingredient
import fr.rallelix.mcdplus.domain.product.ProductDetail

class ReorderMapper(
    availability: ReorderAvailability,
    orderValidator: OrderValidator,
    restaurantFallback: RestaurantFallback,
    cart: CartContract,
    logoutCleaner: LogoutCleaner,
    productRepository: ProductRepository,
) {
    val orderValidator: OrderValidator = orderValidator
    val restaurantFallback: RestaurantFallback = restaurantFallback
    val cart: CartContract = cart
    val logoutCleaner: LogoutCleaner = logoutCleaner
    val productRepository: ProductRepository = productRepository

    companion object {
        fun filterExcludedIngredients(
            item: OrderItem,
            detail: ProductDetail?,
        ): List<Ingredient> {
            // A null exclusion list gives an empty list. Otherwise each exclusion becomes an
            // Ingredient, and when details exist it is kept only if its ref is a customizable
            // ingredient of the product.
            val excludedIngredients = item.excludedIngredients ?: return emptyList()
            return excludedIngredients
                .map { excluded ->
                    Ingredient(
                        excluded.ingredientRef,
                        excluded.label,
                        true,
                        0,
                        true,
                    )
                }
                .filter { ingredient ->
                    // without product details every excluded ingredient is kept
                    detail == null ||
                        detail.ingredients
                            .filter { it.customizable }
                            .map { it.ref }
                            .contains(ingredient.ref)
                }
        }

        fun groupByChoice(
            items: List<OrderItem>,
            detail: ProductDetail?,
        ): ArrayList<CartChoice> {
            // Items that share both choice ref and product ref merge into one CartChoice, and
            // groupBy keeps them in first-seen order.
            val grouped = items.groupBy { item -> Pair(item.choiceRef, item.productRef) }
            val choices = ArrayList<CartChoice>(grouped.size)
            for ((key, value) in grouped) {
                val choice = if (detail != null) {
                    detail.choices.firstOrNull { it.ref == key.first }
                } else {
                    null
                }
                // every ordered unit becomes its own entry with quantity 1
                val units = value.flatMap { item -> List(item.quantity) { item.copy(quantity = 1) } }
                // For example, one item with quantity 2 yields two quantity-1 units at indices 0
                // and 1, and a CartChoice quantity of 2.
                val first = units[0]
                val productDetail = choice?.products?.firstOrNull { it.ref == first.productRef }
                // Only a single item whose exclusion list is present and empty skips the map; a
                // null list falls through and gives an empty list per index.
                val excludedIngredients = if (value.size <= 1 && value[0].excludedIngredients?.isEmpty() == true) {
                    emptyMap()
                } else {
                    units.mapIndexed { index, unit ->
                        index to filterExcludedIngredients(unit, productDetail)
                    }.toMap()
                }
                // Sub-choices are built unless there is a single item whose nested list is present
                // and empty. Each unit's nested items recurse through groupByChoice with this
                // product's details and are keyed by choice ref.
                val subChoices = if (value.size > 1 || first.items?.isEmpty() != true) {
                    units.mapIndexed { index, unit ->
                        index to (
                            unit.items?.let { subItems ->
                                groupByChoice(subItems, productDetail).groupBy { it.choiceRef }
                            } ?: emptyMap()
                            )
                    }.toMap()
                } else {
                    emptyMap()
                }
                // Title and price come from the product details when found, otherwise from the
                // item's label and 0.0.
                choices.add(
                    CartChoice(
                        first.productRef,
                        first.type.toProductType(),
                        first.choiceRef,
                        productDetail?.title ?: first.label,
                        productDetail?.price ?: 0.0,
                        units.size,
                        choice?.costInclusive ?: true,
                        subChoices,
                        false,
                        excludedIngredients,
                    ),
                )
            }
            return choices
        }
    }
}
