/*
 * Describes an eat-in order confirmation in which each product id becomes a product_id_<index>
 * entry in both parameter maps, and the total becomes revenue. For example, ids ["a","b"] give
 * {product_id_0=a, product_id_1=b}.
 */
package app.analytics3

import app.screen2.FilterDestination

class OrderConfirmEatInEvent(val productIds: ArrayList<String>, val totalAmount: Double) :
    FilterDestination(
        eventName = "27xdto",
        callbackParameters = productIds.mapIndexed { index, s ->
            "product_id_$index" to s
        }.toMap(),
        partnerParameters = productIds.mapIndexed { index, s -> "product_id_$index" to s }.toMap(),
        revenue = totalAmount
    ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderConfirmEatInEvent) return false

        if (productIds != other.productIds) return false
        // Double.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which
        // matches Double.hashCode.
        if (totalAmount.compareTo(other.totalAmount) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productIds.hashCode()
        result = 31 * result + totalAmount.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderConfirmEatIn(productIds=$productIds, totalAmount=$totalAmount)"
    }
}
