/*
 * Navigation direction to the bonus info destination. Each read of arguments packs the bonus into
 * a new Bundle under the key "bonus".
 */
package app.cart.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.fidelity.model.Bonus
import java.io.Serializable

data class NavigateToBonusInfo(
    val bonus: Bonus
) : NavDirections {

    override val actionId: Int
        get() = R.id.navigate_to_bonusInfo

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Parcelable is tried before Serializable, so a Bonus implementing both is stored as a
            // parcelable. If neither applies, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(Bonus::class.java)) {
                bundle.putParcelable("bonus", this.bonus as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Bonus::class.java)) {
                bundle.putSerializable("bonus", this.bonus as Serializable)
            } else {
                throw UnsupportedOperationException(Bonus::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
}
