/*
 * Rebuilds the arguments of a choice screen from a navigation Bundle and checks each entry as it
 * reads it. fromBundle reads eight keys in turn. It throws IllegalArgumentException when any of
 * the three required strings is absent or null, and it fills the optional ones with the same
 * defaults the constructor declares. The keys must match the ones NavigateToNextChoice writes, so
 * a key renamed on either side either falls back to its default here or fails.
 */
package app.choice2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import fr.rallelix.mcdplus.domain.choice.ChildChoice
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import java.io.Serializable

data class ChoiceFragmentArgs(
  val productId: String,
  val productName: String,
  val choiceLabel: String,
  val childChoice: ChildChoice? = null,
  val isEditMode: Boolean = false,
  val reward: RewardSimple? = null,
  val offerChoiceId: String? = null,
  val showNutriscores: Boolean = false
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChoiceFragmentArgs {
      // The class loader is set before any get call so that Parcelable or Serializable values of
      // app classes such as ChildChoice and RewardSimple can be unmarshalled; without it, reading
      // them may fail because the class cannot be found.
      bundle.classLoader = ChoiceFragmentArgs::class.java.classLoader
      val __productId : kotlin.String?
      if (bundle.containsKey("productId")) {
        __productId = bundle.getString("productId")
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }
      val __productName : kotlin.String?
      if (bundle.containsKey("productName")) {
        __productName = bundle.getString("productName")
        if (__productName == null) {
          throw IllegalArgumentException("Argument \"productName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productName\" is missing and does not have an android:defaultValue")
      }
      val __choiceLabel : kotlin.String?
      if (bundle.containsKey("choiceLabel")) {
        __choiceLabel = bundle.getString("choiceLabel")
        if (__choiceLabel == null) {
          throw IllegalArgumentException("Argument \"choiceLabel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"choiceLabel\" is missing and does not have an android:defaultValue")
      }
      val __childChoice : ChildChoice?
      if (bundle.containsKey("childChoice")) {
        // The type check is fixed for ChildChoice, so the throw branch only runs if that class is
        // neither Parcelable nor Serializable; a present key that holds null gives a null
        // childChoice.
        if (Parcelable::class.java.isAssignableFrom(ChildChoice::class.java) ||
            Serializable::class.java.isAssignableFrom(ChildChoice::class.java)) {
          __childChoice = bundle.get("childChoice") as ChildChoice?
        } else {
          throw UnsupportedOperationException(ChildChoice::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __childChoice = null
      }
      val __isEditMode : kotlin.Boolean
      // A key written with putBoolean is read back directly, and an absent key gives false, the
      // same default the constructor uses.
      if (bundle.containsKey("isEditMode")) {
        __isEditMode = bundle.getBoolean("isEditMode")
      } else {
        __isEditMode = false
      }
      val __reward : RewardSimple?
      if (bundle.containsKey("reward")) {
        if (Parcelable::class.java.isAssignableFrom(RewardSimple::class.java) ||
            Serializable::class.java.isAssignableFrom(RewardSimple::class.java)) {
          __reward = bundle.get("reward") as RewardSimple?
        } else {
          throw UnsupportedOperationException(RewardSimple::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __reward = null
      }
      val __offerChoiceId : kotlin.String?
      if (bundle.containsKey("offerChoiceId")) {
        __offerChoiceId = bundle.getString("offerChoiceId")
      } else {
        __offerChoiceId = null
      }
      val __showNutriscores : kotlin.Boolean
      if (bundle.containsKey("showNutriscores")) {
        __showNutriscores = bundle.getBoolean("showNutriscores")
      } else {
        __showNutriscores = false
      }
      return ChoiceFragmentArgs(__productId, __productName, __choiceLabel, __childChoice, __isEditMode, __reward, __offerChoiceId, __showNutriscores)
    }
  }
}
