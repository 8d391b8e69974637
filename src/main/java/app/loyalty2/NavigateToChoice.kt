/*
 * Navigation action to the choice screen: product id, name and choice label plus an optional
 * reward go into the Bundle, while the child choice label is always null and edit mode is always
 * false.
 */
package app.loyalty2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import java.io.Serializable

class NavigateToChoice(
    public val reward: RewardSimple?,
    public val productId: String,
    public val productName: String,
    public val choiceLabel: String
) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_choice

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("productId", this.productId)
            result.putString("productName", this.productName)
            result.putString("choiceLabel", this.choiceLabel)
            // Writing a null string still creates the key, so the destination finds
            // childChoiceLabel present but null.
            result.putString("childChoiceLabel", null)
            result.putBoolean("isEditMode", false)
            // The reward is stored as Parcelable or Serializable according to RewardSimple's type;
            // with neither, the key is left out rather than failing.
            if (Parcelable::class.java.isAssignableFrom(RewardSimple::class.java)) {
                result.putParcelable("reward", this.reward as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RewardSimple::class.java)) {
                result.putSerializable("reward", this.reward as Serializable?)
            }
            return result
        }

    /**
     * Only the four constructor values are compared; the fixed childChoiceLabel and isEditMode
     * never differ between instances.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToChoice) return false
        if (this.productId != other.productId) return false
        if (this.productName != other.productName) return false
        if (this.choiceLabel != other.choiceLabel) return false
        if (this.reward != other.reward) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + productName.hashCode()
        result = 31 * result + choiceLabel.hashCode()
        // childChoiceLabel is always null and contributes 0
        result = 31 * result
        // false.hashCode() is 1237 under Boolean.hashCode, a constant term shared by every
        // instance.
        result = 31 * result + false.hashCode()
        result = 31 * result + (reward?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String =
        "NavigateToChoice(productId=$productId, productName=$productName, choiceLabel=$choiceLabel, childChoiceLabel=null, isEditMode=false, reward=$reward)"
}
