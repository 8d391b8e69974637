/*
 * Rebuilds the navigation arguments of a bonus info dialog from a Bundle, holding one required
 * Bonus. fromBundle runs three checks in order: the "bonus" key must pass
 * StringFormatter.hasArgument, Bonus must be Parcelable or Serializable, and the stored value must
 * be non-null. Each failed check throws instead of returning.
 */
package app.bonusinfo

import android.os.Bundle
import android.os.Parcelable
import app.di.StringFormatter
import fr.rallelix.mcdplus.domain.fidelity.model.Bonus
import java.io.Serializable
import androidx.navigation.NavArgs as NavArgs2

data class BonusInfoDialogFragmentArgs(
    val bonus: Bonus
) : NavArgs2 {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BonusInfoDialogFragmentArgs {
            if (!StringFormatter.hasArgument(bundle, "bundle", BonusInfoDialogFragmentArgs::class.java, "bonus")) {
                throw IllegalArgumentException("Required argument \"bonus\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(Bonus::class.java) && !Serializable::class.java.isAssignableFrom(Bonus::class.java)) {
                throw UnsupportedOperationException(Bonus::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return BonusInfoDialogFragmentArgs(
                bundle["bonus"] as Bonus? ?: throw IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.")
            )
        }
    }
}
