package app.ui2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple

/**
 * The navigation directions from the loyalty catalog screen (catalogFidelityFragment), in the
 * Safe Args form: one function per action, each giving the action id and its arguments. Written:
 * no graph in the project holds these actions; the argument names are the ones the product and
 * choice-selector screens read from their SavedStateHandle.
 */
class RestaurantBinder private constructor() {

    private data class ProductDirections(
        val productId: String,
        val productName: String,
        val reward: RewardSimple?,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_catalogFidelityFragment_to_product_navigation

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("productId", productId)
                putString("productName", productName)
                putParcelable("reward", reward)
            }
    }

    private data class ChoiceSelectorDirections(
        val productId: String,
        val productName: String,
        val choiceLabel: String,
        val reward: RewardSimple?,
        val isEditMode: Boolean,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_catalogFidelityFragment_to_choice_selector

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("productId", productId)
                putString("productName", productName)
                putString("choiceLabel", choiceLabel)
                putParcelable("reward", reward)
                putBoolean("isEditMode", isEditMode)
            }
    }

    companion object {
        fun productDirections(productId: String, productName: String, reward: RewardSimple?): NavDirections =
            ProductDirections(productId, productName, reward)

        fun choiceSelectorDirections(
            productId: String,
            productName: String,
            choiceLabel: String,
            reward: RewardSimple?,
            isEditMode: Boolean = false,
        ): NavDirections = ChoiceSelectorDirections(productId, productName, choiceLabel, reward, isEditMode)
    }
}
