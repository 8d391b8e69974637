/*
 * Navigation action to the product destination for one product, with an optional reward and offer
 * choice. Besides the four constructor fields, the argument Bundle, hashCode and toString all
 * include fixed values: quantity 1, no edit mode, no cart id and no nutriscores.
 */
package app.catalog.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.work.core.HashUtils
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import app.fetch2.PaymentUtilsKt.combineHash
import app.fetch2.PaymentUtilsKt.combineStringHash
import java.io.Serializable

public class NavigateToProduct(
    public val reward: RewardSimple?,
    public val productId: String,
    public val productName: String,
    public val offerChoiceId: String?
) : NavDirections {
    public override val actionId: Int
        get() = R.id.navigate_to_product

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("productId", this.productId)
            result.putString("productName", this.productName)
            // These constants are written for every instance, and cartId goes in as a null String.
            result.putInt("quantity", 1)
            result.putBoolean("isEditMode", false)
            // The check is on RewardSimple's class, so the branch never varies between instances.
            // A null reward is still stored under the key.
            if (Parcelable::class.java.isAssignableFrom(RewardSimple::class.java)) {
                result.putParcelable("reward", this.reward as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RewardSimple::class.java)) {
                result.putSerializable("reward", this.reward as Serializable?)
            }
            result.putString("offerChoiceId", this.offerChoiceId)
            result.putString("cartId", null as String?)
            result.putBoolean("showNutriscores", false)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this !== other) {
            return other is NavigateToProduct && this.productId == other.productId && this.productName == other.productName &&
                this.reward == other.reward && this.offerChoiceId == other.offerChoiceId
        }
        return true
    }

    /**
     * Hashes in the Bundle's order: productId times 31, then productName, the constant 1, false
     * for isEditMode, and finally reward and offerChoiceId, with null counting as 0.
     */
    public override fun hashCode(): Int {
        val baseHash = HashUtils.combineHash(
            combineHash(1, combineStringHash(this.productId.hashCode() * 31, this.productName, 31), 31),
            31,
            false
        )
        val rewardHash = (baseHash + (if (this.reward != null) this.reward.hashCode() else 0)) * 31
        // 961 is 31 × 31. One step covers the null cartId slot, which adds 0, and the other makes
        // room for showNutriscores, whose false adds 1237.
        val offerHash = (rewardHash + (if (this.offerChoiceId != null) this.offerChoiceId.hashCode() else 0)) * 961
        return false.hashCode() + offerHash
    }

    public override fun toString(): String =
        "NavigateToProduct(productId=" + this.productId + ", productName=" + this.productName + ", quantity=1, isEditMode=false, reward=" +
            this.reward + ", offerChoiceId=" + this.offerChoiceId + ", cartId=null, showNutriscores=false)"
}
