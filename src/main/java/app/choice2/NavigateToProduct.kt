/*
 * Describes the navigation action to a product screen and packs its fields into a new Bundle,
 * keyed by property name, each time arguments is read.
 */
package app.choice2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import com.md.mcdonalds.gomcdo.R
import java.io.Serializable

data class NavigateToProduct(
  val productId: String,
  val productName: String,
  val quantity: Int = 1,
  val isEditMode: Boolean,
  val cartId: String? = null,
  val reward: RewardSimple?,
  val offerChoiceId: String?,
  val showNutriscores: Boolean = false
) : NavDirections {
  public override val actionId: Int = R.id.navigate_to_product

  @Suppress("CAST_NEVER_SUCCEEDS")
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("productId", this.productId)
      result.putString("productName", this.productName)
      // quantity is written even at its default of 1, so the receiver always finds the key.
      result.putInt("quantity", this.quantity)
      result.putBoolean("isEditMode", this.isEditMode)
      result.putString("cartId",
          this.cartId)
      // RewardSimple is stored as Parcelable when possible and as Serializable otherwise; a null
      // reward still writes a key that holds null.
      if (Parcelable::class.java.isAssignableFrom(RewardSimple::class.java)) {
        result.putParcelable("reward", this.reward as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(RewardSimple::class.java)) {
        result.putSerializable("reward", this.reward as Serializable?)
      }
      result.putString("offerChoiceId", this.offerChoiceId)
      result.putBoolean("showNutriscores", this.showNutriscores)
      return result
    }
}
