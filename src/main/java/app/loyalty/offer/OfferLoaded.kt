/*
 * Holds one loaded state of the product screen, along with flags and an availability check derived
 * from it, and gives that state value equality and a readable text form. The derived flags are
 * computed once, at construction. equals, hashCode and toString cover only the constructor values,
 * plus a fixed minimum of one.
 */
package app.loyalty.offer

import app.offer.detail.OfferChoiceState
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import product.ProductSelection
import product.ProductWithChoice

class OfferLoaded(
    val offerSession: OfferChoiceState?,
    val product: ProductSelection,
    val cartActionState: CartActionState,
    val editMode: Boolean,
    val reward: RewardSimple?,
    val cartId: String?,
    val maxQuantity: Int,
    val quantity: Int,
    val price: Double,
)  : CartActions() {
    /**
     * True only for a plain sale with no reward and no offer whose cap allows more than one unit.
     * For example, maxQuantity 1 gives false.
     */
    val isAtMinimum: Boolean = reward == null && offerSession == null && maxQuantity > 1
    val isComposed: Boolean = product is ProductWithChoice

    /**
     * Available when a reward pays for the product, when the product is marked offered, or when an
     * offer is active and the price is zero or below. A null isOffered counts as false.
     */
    fun isAvailable(prod: ProductSelection, priceVal: Double): Boolean =
        reward != null ||
                prod.productInformation.isOffered == true ||
                (offerSession != null && priceVal <= 0.0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferLoaded) return false

        // Prices compare with compareTo, so 0.0 and -0.0 differ and NaN equals NaN. This agrees
        // with Double.hashCode used below.
        return offerSession == other.offerSession &&
                product == other.product &&
                cartActionState == other.cartActionState &&
                editMode == other.editMode &&
                reward == other.reward &&
                cartId == other.cartId &&
                maxQuantity == other.maxQuantity &&
                quantity == other.quantity &&
                price.compareTo(other.price) == 0
    }

    override fun hashCode(): Int {
        var result = offerSession?.hashCode() ?: 0
        result = 31 * result + product.hashCode()
        result = 31 * result + cartActionState.hashCode()
        result = 31 * result + editMode.hashCode()
        result = 31 * result + (reward?.hashCode() ?: 0)
        result = 31 * result + (cartId?.hashCode() ?: 0)
        result = 31 * result + maxQuantity
        result = 31 * result + quantity
        // the minimum quantity is always 1
        result = 31 * result + 1
        result = 31 * result + price.hashCode()
        return result
    }

    override fun toString(): String = buildString {
        append("Loaded(")
        append("offerSession=")
        append(offerSession)
        append(", product=")
        append(product)
        append(", cartActionState=")
        append(cartActionState)
        append(", isEditMode=")
        append(editMode)
        append(", reward=")
        append(reward)
        append(", cartId=")
        append(cartId)
        append(", max=")
        append(maxQuantity)
        append(", quantity=")
        append(quantity)
        append(", min=")
        append(1)
        append(", price=")
        append(price)
        append(")")
    }
}
