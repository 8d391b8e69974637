/*
 * Describes the navigation action to the meal voucher account login destination. actionId names
 * the action, and arguments packs type, isPaymentUpdate and isFromOrder into a new Bundle each
 * time it is read.
 */
package dornevex.registration.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.payment.dornevex.DorneVexAccountNavArgType
import java.io.Serializable

data class NavigateToDorneVexAccountLogin(
    val type: DorneVexAccountNavArgType,
    val isPaymentUpdate: Boolean,
    val isFromOrder: Boolean
) : NavDirections {
    override val arguments: Bundle get() {
        val bundle = Bundle()

        // The check looks at the declared class, not the instance, so every value takes the same
        // branch. Parcelable is tried before Serializable, so a type that implements both is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DorneVexAccountNavArgType::class.java)) {
            @Suppress("UNCHECKED_CAST")
            bundle.putParcelable("type", type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DorneVexAccountNavArgType::class.java)) {
            @Suppress("UNCHECKED_CAST")
            bundle.putSerializable("type", type as Serializable)
        } else {
            // Thrown on every call if DorneVexAccountNavArgType implements neither Parcelable
            // nor Serializable.
            throw UnsupportedOperationException(
                DorneVexAccountNavArgType::class.java.name + 
                " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        bundle.putBoolean("isPaymentUpdate", isPaymentUpdate)
        bundle.putBoolean("isFromOrder", isFromOrder)
        return bundle
    }

    override val actionId: Int get() {
        return R.id.navigate_to_meal_voucher_account_login
    }
}
