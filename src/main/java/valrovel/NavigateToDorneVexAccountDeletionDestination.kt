/*
 * Navigation direction to the navigate_to_meal_voucher_account_deletion action that carries a
 * DorneVexAccountNavArgType. Its arguments are rebuilt on each read into a Bundle under the key
 * "type". Equality, hashing and toString depend on the type value only.
 */
package valrovel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.payment.dornevex.DorneVexAccountNavArgType
import java.io.Serializable

class NavigateToDorneVexAccountDeletion(
    val type: DorneVexAccountNavArgType
) : NavDirections {
    override val actionId: Int
        get() {
            return R.id.navigate_to_meal_voucher_account_deletion
        }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Storage is chosen from the declared class. Parcelable is tried first and
            // Serializable is the fallback; a class that implements neither makes every read of
            // arguments throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(DorneVexAccountNavArgType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(DorneVexAccountNavArgType::class.java)) {
                    throw UnsupportedOperationException("${DorneVexAccountNavArgType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("type", this.type as Serializable)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavigateToDorneVexAccountDeletion) {
            return false
        }
        // Delegates to the type's own equals, which matches the hashCode below.
        return type == other.type
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return "NavigateToDorneVexAccountDeletion(type=" + this.type + ")"
    }
}
