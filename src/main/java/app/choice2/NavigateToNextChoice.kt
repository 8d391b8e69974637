/*
 * Describes the navigation action to the next choice screen and packs its eight properties into a
 * Bundle under fixed keys whenever the arguments property is read. Each read builds a new Bundle,
 * so changes made to a returned Bundle are not seen by later reads.
 */
package app.choice2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.rallelix.mcdplus.domain.choice.ChildChoice
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import com.md.mcdonalds.gomcdo.R
import java.io.Serializable

data class NavigateToNextChoice(
  val productId: String,
  val productName: String,
  val choiceLabel: String,
  val childChoice: ChildChoice?,
  val isEditMode: Boolean,
  val reward: RewardSimple?,
  val offerChoiceId: String?,
  val showNutriscores: Boolean = false
) : NavDirections {
  /**
   * The NavController uses this id to pick which action to run.
   */
  public override val actionId: Int = R.id.navigate_to_next_choice

  @Suppress("CAST_NEVER_SUCCEEDS")
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("productId", this.productId)
      result.putString("productName", this.productName)
      result.putString("choiceLabel", this.choiceLabel)
      // Parcelable is tried first. If ChildChoice were neither Parcelable nor Serializable, no
      // entry would be written, and the receiver's fromBundle would find the key absent and fall
      // back to null.
      if (Parcelable::class.java.isAssignableFrom(ChildChoice::class.java)) {
        result.putParcelable("childChoice", this.childChoice as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ChildChoice::class.java)) {
        result.putSerializable("childChoice", this.childChoice as Serializable?)
      }
      result.putBoolean("isEditMode", this.isEditMode)
      if (Parcelable::class.java.isAssignableFrom(RewardSimple::class.java)) {
        result.putParcelable("reward", this.reward as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(RewardSimple::class.java)) {
        result.putSerializable("reward", this.reward as Serializable?)
      }
      // A null offerChoiceId is stored as a null entry rather than skipped.
      result.putString("offerChoiceId", this.offerChoiceId)
      result.putBoolean("showNutriscores", this.showNutriscores)
      return result
    }
}
