/*
 * Navigation directions to a product screen: the action id is R.id.navigate_to_product, and
 * arguments packs the product id, the name and an optional reward into a Bundle, with quantity
 * fixed at 1 and edit mode off. equals uses only the three constructor fields, because the other
 * arguments never vary between instances.
 */
package app.loyalty2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import java.io.Serializable

internal class NavigateToProduct(
    val productId: String,
    val productName: String,
    val reward: RewardSimple?,
) : NavDirections {
    override val actionId = R.id.navigate_to_product

    /**
     * A new Bundle is built on every read, so a caller that changes one returned Bundle does not
     * affect later reads.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("productId", productId)
            result.putString("productName", productName)
            result.putInt("quantity", 1)
            result.putBoolean("isEditMode", false)
            // The test is on the RewardSimple class, not on the instance, so a null reward is
            // still stored under "reward" as null; if the class is neither Parcelable nor
            // Serializable, the key is left out.
            if (Parcelable::class.java.isAssignableFrom(RewardSimple::class.java)) {
                result.putParcelable("reward", reward as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RewardSimple::class.java)) {
                result.putSerializable(
                    "reward",
                    reward as Serializable?,
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavigateToProduct) {
            return false
        }
        return productId == other.productId &&
            productName == other.productName &&
            reward == other.reward
    }

    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + productName.hashCode()
        // quantity is always 1 and isEditMode is always false
        result = 31 * result + 1.hashCode()
        // On the JVM, 1.hashCode() is 1 and false.hashCode() is 1237, so these constants shift
        // every instance's hash the same way and never change which instances are told apart.
        result = 31 * result + false.hashCode()
        result = 31 * result + (reward?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "NavigateToProduct(productId=$productId, productName=$productName, quantity=1, isEditMode=false, reward=$reward)"
}
