package app.loyalty

import android.os.Bundle
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple

/**
 * Safe Args directions from the loyalty screen to the product screen for a reward's product.
 * Written: no graph in the project holds this action; argument names as the product screen reads them.
 */
data class ActionLoyaltyFragmentToNavigation(
    val productId: String,
    val productName: String,
    val reward: RewardSimple,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_loyaltyFragment_to_navigation

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("productId", productId)
            putString("productName", productName)
            putParcelable("reward", reward)
        }
}
