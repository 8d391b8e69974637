package app.loyalty

import android.os.Bundle
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple

/**
 * Safe Args directions from the loyalty screen to the choice selector for a reward's menu.
 * Written: no graph in the project holds this action; argument names as the choice selector
 * reads them.
 */
data class ActionLoyaltyFragmentToRNavigationChoiceSelector(
    val reward: RewardSimple,
    val productId: String,
    val productName: String,
    val choiceLabel: String,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_loyaltyFragment_to_r_navigation_choice_selector

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("reward", reward)
            putString("productId", productId)
            putString("productName", productName)
            putString("choiceLabel", choiceLabel)
        }
}
