/*
 * Describes the navigation to a product's choice screen, carrying product identity, label, an
 * optional reward and offer choice id, and the nutriscore flag. The bundle also writes fixed
 * values for fields this type never holds. equals, hashCode and toString treat those fields as
 * constants, so two instances differ only by their six properties.
 */
package app.catalog.navigation

import android.os.Bundle
import android.os.Parcelable
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.choice.ChildChoice
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import androidx.navigation.NavDirections
import java.io.Serializable

data class NavigateToChoice(
    val productId: String,
    val productName: String,
    val choiceLabel: String,
    val reward: RewardSimple?,
    val offerChoiceId: String?,
    val showNutriscores: Boolean
) : NavDirections {

    override val actionId: Int get() = R.id.navigate_to_choice

    // childChoiceLabel, isEditMode and childChoice are always null, false and null.
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("productId", this.productId)
        result.putString("productName", this.productName)
        result.putString("choiceLabel", this.choiceLabel)
        result.putString("childChoiceLabel", null)
        result.putBoolean("isEditMode", false)

        // The reward is put as Parcelable when its class implements Parcelable, and otherwise as
        // Serializable; if it implements neither, no reward key is written.
        if (Parcelable::class.java.isAssignableFrom(RewardSimple::class.java)) {
            result.putParcelable("reward", this.reward as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RewardSimple::class.java)) {
            result.putSerializable("reward", this.reward as Serializable?)
        }
        result.putString("offerChoiceId", this.offerChoiceId)

        if (Parcelable::class.java.isAssignableFrom(ChildChoice::class.java)) {
            // The childChoice key is still written with a null value, so the destination sees the
            // key as present.
            result.putParcelable("childChoice", null)
        } else if (Serializable::class.java.isAssignableFrom(ChildChoice::class.java)) {
            result.putSerializable("childChoice", null)
        }
        result.putBoolean("showNutriscores", this.showNutriscores)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToChoice) return false

        // The fields compared are exactly the six constructor properties; the fixed arguments are
        // the same for every instance and need no check.
        if (productId != other.productId) return false
        if (productName != other.productName) return false
        if (choiceLabel != other.choiceLabel) return false
        if (reward != other.reward) return false
        if (offerChoiceId != other.offerChoiceId) return false
        if (showNutriscores != other.showNutriscores) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + productName.hashCode()
        result = 31 * result + choiceLabel.hashCode()
        // The two bare multiplications stand in for the always-null childChoiceLabel and
        // childChoice, each adding 0 while keeping the field positions of the full argument list.
        result = 31 * result
        result = 31 * result + false.hashCode()
        result = 31 * result + (reward?.hashCode() ?: 0)
        result = 31 * result + (offerChoiceId?.hashCode() ?: 0)
        result = 31 * result
        result = 31 * result + showNutriscores.hashCode()
        return result
    }

    override fun toString(): String {
        return "NavigateToChoice(productId=$productId, productName=$productName, choiceLabel=$choiceLabel, childChoiceLabel=null, isEditMode=false, reward=$reward, offerChoiceId=$offerChoiceId, childChoice=null, showNutriscores=$showNutriscores)"
    }
}
