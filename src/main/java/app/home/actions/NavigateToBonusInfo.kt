/*
 * Navigation directions to the bonus info destination that rebuild their argument Bundle, keyed
 * "bonus", on every read of arguments.
 */
package app.home.actions

import android.os.Bundle
import android.os.Parcelable
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.fidelity.model.Bonus
import java.io.Serializable
import androidx.navigation.NavDirections

data class NavigateToBonusInfo(val bonus: Bonus) : NavDirections {

    override val actionId = R.id.navigate_to_bonusInfo

    override val arguments: Bundle
        get() {
            val result = Bundle()
            when {
                // Parcelable is tested first, so a Bonus implementing both interfaces is stored as
                // Parcelable; if neither fits, each read throws.
                Parcelable::class.java.isAssignableFrom(Bonus::class.java) -> result.putParcelable("bonus", this.bonus as Parcelable)
                Serializable::class.java.isAssignableFrom(Bonus::class.java) -> result.putSerializable("bonus", this.bonus as Serializable)
                else -> throw UnsupportedOperationException(Bonus::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
