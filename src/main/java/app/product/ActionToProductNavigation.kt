package app.product

import android.os.Bundle
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple

/**
 * Safe Args directions to the product screen for a cart entry being edited (its id, quantity and
 * reward go along). Written: no graph in the project holds this action; argument names as the
 * caller names them. The product screen (ProductEditViewModel) reads the line's id as "cartId" and opens in edit
 * mode on "isEditMode", as the cart's other directions to it (app.cart3.NavigateToProduct) write them; the action
 * is a global one of main_graph.xml to productRecapFragment.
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
            putString("cartId", id)
            putBoolean("isEditMode", true)
        }
}
