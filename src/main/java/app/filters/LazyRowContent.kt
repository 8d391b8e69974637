/*
 * Acts as a function object whose behaviour is chosen by kind. With 0, or any kind other than 1,
 * it adds rows to the LazyListScope passed in, and with 1 it turns an Order into an
 * OrderHistoryItem. The list given at construction is the data for every call, and it is cast
 * unchecked, so its element type must match the kind.
 */
package app.filters

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.coroutine.OrderHistoryItem
import app.nutrition.NutritionalValuePercent
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

internal class LazyRowContent(
    private val list: List<*>,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {

            // Row of the nutritional values that have a non-blank title
            0 -> {
                val scope = arg as LazyListScope
                @Suppress("UNCHECKED_CAST")
                val nutritionValues = (list as List<NutritionalValuePercent>).filter { it.title.isNotBlank() }

                // Titles serve as keys, so within one list they must be distinct for the lazy list
                // to accept them.
                scope.items(
                    nutritionValues,
                    key = { it.title },
                ) { value ->
                    DottedTitleValue(value = value.title, isLast = false)
                }
                return Unit
            }

            // Pairs the order with the restaurant it was placed in
            1 -> {
                val order = arg as Order
                @Suppress("UNCHECKED_CAST")
                val restaurants = list as List<Restaurant>
                // first throws NoSuchElementException when no restaurant has the order's
                // restaurantId, and with duplicate ids the earliest match wins.
                val restaurant = restaurants.first { it.id == order.restaurantId }

                return OrderHistoryItem(
                    order,
                    restaurant,
                )
            }

            else -> {
                // Any kind other than 0 and 1 lands here, and each element goes to ProductItem
                // untyped.
                val scope = arg as LazyListScope
                scope.items(list) { item ->
                    ProductItem(product = item)
                }
                return Unit
            }
        }
    }
}
