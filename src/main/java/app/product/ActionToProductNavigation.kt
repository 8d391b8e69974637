package app.product

import android.os.Bundle
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple

/**
 * Safe Args directions to the product screen for a cart entry being edited (its id, quantity and
 * reward go along). Written: no graph in the project holds this action; argument names as the
 * caller names them.
 */
data class ActionToProductNavigation(
    val productId: String,
    val productName: String,
    val quantity: Int,
    val reward: RewardSimple?,
    val id: String,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_to_product_navigation

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("productId", productId)
            putString("productName", productName)
            putInt("quantity", quantity)
            putParcelable("reward", reward)
            putString("id", id)
        }
}
