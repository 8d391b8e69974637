/*
 * A navigation direction to the cart destination that passes an optional cart entry array, plus an
 * orderValidityError array that is always null, as Bundle arguments.
 */
package app.base

import android.os.Bundle
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.cart.CartEntry

internal data class NavigateToCartAction(
    val missingProducts: Array<CartEntry>?,
) : NavDirections {

    override val actionId: Int = R.id.navigate_to_cart

    override val arguments: Bundle
        get() =
            Bundle().apply {
                // A null missingProducts is still stored under its key, as a null value.
                putParcelableArray("missingProducts", missingProducts)
                putParcelableArray("orderValidityError", null)
            }

    // The always-null orderValidityError argument contributes 0
    override fun hashCode(): Int = (missingProducts?.contentHashCode() ?: 0) * 31

    /**
     * contentToString lists each entry, or prints null for a null array, instead of the array's
     * identity.
     */
    override fun toString(): String {
        return "NavigateToCart(missingProducts=${missingProducts.contentToString()}, " +
            "orderValidityError=null)"
    }
}
