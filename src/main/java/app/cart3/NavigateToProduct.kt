/*
 * Describes navigation to the product destination with edit mode switched on, passing product id
 * and name, quantity, an optional reward and an optional cart id. Three arguments are fixed for
 * every instance: isEditMode true, offerChoiceId null and showNutriscores false. Each read of
 * arguments builds a new Bundle, while equals and hashCode cover all eight values, so identical
 * requests compare equal.
 */
package app.cart3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import java.io.Serializable

class NavigateToProduct(
    val quantity: Int,
    val reward: RewardSimple?,
    val productId: String,
    val productName: String,
    val cartId: String?,
) : NavDirections {

    private val isEditMode: Boolean = true

    private val offerChoiceId: String? = null

    private val showNutriscores: Boolean = false

    override val actionId: Int get() = R.id.navigate_to_product

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("productId", productId)
        result.putString("productName", productName)
        result.putInt("quantity", quantity)
        result.putString("cartId", cartId)
        result.putBoolean("isEditMode", isEditMode)
        // A null reward is cast to a nullable type, so it goes into the bundle as a null value; if
        // RewardSimple is neither Parcelable nor Serializable, the reward key is left out rather
        // than throwing.
        if (Parcelable::class.java.isAssignableFrom(RewardSimple::class.java)) {
            result.putParcelable("reward", reward as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RewardSimple::class.java)) {
            result.putSerializable("reward", reward as Serializable?)
        }
        result.putString("offerChoiceId", offerChoiceId)
        result.putBoolean("showNutriscores", showNutriscores)
        return result
    }

    override fun hashCode(): Int {
        var result: Int = productId.hashCode()
        result = 31 * result + productName.hashCode()
        // Quantity is mixed in as its raw Int value, and each null field adds 0, e.g. a null
        // cartId leaves that step as 31 times the running result.
        result = 31 * result + quantity
        result = 31 * result + (cartId?.hashCode() ?: 0)
        result = 31 * result + isEditMode.hashCode()
        result = 31 * result + (reward?.hashCode() ?: 0)
        result = 31 * result + (offerChoiceId?.hashCode() ?: 0)
        result = 31 * result + showNutriscores.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToProduct) return false
        if (productId != other.productId) return false
        if (productName != other.productName) return false
        if (quantity != other.quantity) return false
        if (cartId != other.cartId) return false
        if (isEditMode != other.isEditMode) return false
        if (reward != other.reward) return false
        if (offerChoiceId != other.offerChoiceId) return false
        if (showNutriscores != other.showNutriscores) return false
        return true
    }

    override fun toString(): String = "NavigateToProduct(productId=$productId, productName=$productName, " +
        "quantity=$quantity, cartId=$cartId, isEditMode=$isEditMode, reward=$reward, " +
        "offerChoiceId=$offerChoiceId, showNutriscores=$showNutriscores)"

}
