/*
 * Holds a list of OrderCard items, empty by default. Equality and hash code delegate to the list,
 * so two states with equal cards in the same order are equal.
 */
package app.order3

import app.tracking.TextUtilsKt.concat
import fr.rallelix.mcdplus.domain.order.model.OrderCard

data class ZenvaVanState(val zenvaVan: List<OrderCard> = emptyList()) {

    override fun toString(): String {
        return concat(StringBuilder("ZenvaVanState(zenvaVan="), this.zenvaVan, ")")
    }

    override fun hashCode(): Int {
        return this.zenvaVan.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ZenvaVanState) {
            return false
        }
        if (this.zenvaVan != other.zenvaVan) {
            return false
        }
        return true
    }
}
