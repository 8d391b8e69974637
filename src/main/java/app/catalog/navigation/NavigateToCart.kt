/*
 * Describes the navigation to the cart and packs the missing entries and validity errors into the
 * destination's argument bundle.
 */
package app.catalog.navigation

import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.order.model.OrderValidityError
import android.os.Bundle
import androidx.navigation.NavDirections

data class NavigateToCart(
    val missingProducts: Array<CartEntry>?,
    val orderValidityError: Array<OrderValidityError>?
) : NavDirections {
    override val actionId: Int get() = R.id.navigate_to_cart

    /**
     * The bundle is built fresh on every read, and a null array is stored as null under its key
     * rather than left out.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putParcelableArray("missingProducts", this.missingProducts)
        result.putParcelableArray("orderValidityError", this.orderValidityError)
        return result
    }

    // Arrays are compared by reference, while the hash code uses their contents.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToCart) return false

        if (missingProducts != other.missingProducts) return false
        if (orderValidityError != other.orderValidityError) return false

        return true
    }

    override fun hashCode(): Int {
        // The array contents feed the hash, with 0 for a null array; for example, both arrays null
        // gives 31 * 0 + 0 = 0.
        var result = missingProducts?.contentHashCode() ?: 0
        result = 31 * result + (orderValidityError?.contentHashCode() ?: 0)
        return result
    }

    /**
     * contentToString prints null for a null array.
     */
    override fun toString(): String = "NavigateToCart(missingProducts=${missingProducts.contentToString()}, orderValidityError=${orderValidityError.contentToString()})"
}
