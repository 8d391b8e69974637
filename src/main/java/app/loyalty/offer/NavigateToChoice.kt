/*
 * Describes one navigation action to the choice screen. The constructor holds the product, its
 * labels and the optional choice state, and the navigation library reads actionId and arguments to
 * carry it out. Each property is packed under a key named after it.
 */
package app.loyalty.offer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R.id as IdResources
import fr.rallelix.mcdplus.domain.choice.ChildChoice
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import java.io.Serializable

data class NavigateToChoice(
    val productId: String,
    val productName: String,
    val choiceLabel: String,
    private val childChoiceLabel: String? = null,
    private val isEditMode: Boolean = true,
    private val childChoice: ChildChoice? = null,
    private val reward: RewardSimple? = null,
    private val offerChoiceId: String? = null,
    private val showNutriscores: Boolean = false,
) : NavDirections {
    override val actionId: Int
        get() = IdResources.navigate_to_choice

    /**
     * A new Bundle is built on every read. A null string is stored as a null value under its key
     * rather than left out.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("productId", productId)
            putString("productName", productName)
            putString("choiceLabel", choiceLabel)
            putString("childChoiceLabel", childChoiceLabel)
            putBoolean("isEditMode", isEditMode)

            // The class check picks the Bundle method that the type supports, trying Parcelable
            // first. If the type is neither, the key is never written. A null childChoice is
            // stored as a null value.
            when {
                Parcelable::class.java.isAssignableFrom(ChildChoice::class.java) -> {
                    putParcelable("childChoice", childChoice as? Parcelable)
                }
                Serializable::class.java.isAssignableFrom(ChildChoice::class.java) -> {
                    putSerializable("childChoice", childChoice as? Serializable)
                }
            }
            when {
                Parcelable::class.java.isAssignableFrom(RewardSimple::class.java) -> {
                    putParcelable("reward", reward as? Parcelable)
                }
                Serializable::class.java.isAssignableFrom(RewardSimple::class.java) -> {
                    putSerializable("reward", reward as? Serializable)
                }
            }

            putString("offerChoiceId", offerChoiceId)
            putBoolean("showNutriscores", showNutriscores)
        }
}
