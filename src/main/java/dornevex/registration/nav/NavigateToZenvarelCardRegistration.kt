/*
 * Describes the navigation action to Zenvarel card registration, carrying any PaymentType plus
 * isPaymentUpdate and isFromOrder. arguments builds a new Bundle on each read under the keys
 * "type", "isPaymentUpdate" and "isFromOrder".
 */
package dornevex.registration.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import java.io.Serializable

data class NavigateToZenvarelCardRegistration(
    val type: PaymentType,
    val isPaymentUpdate: Boolean,
    val isFromOrder: Boolean
) : NavDirections {
    override val arguments: Bundle get() {
        val bundle = Bundle()

        // The bundle method is chosen from PaymentType's declared class, so interfaces added by a
        // subtype are ignored. If PaymentType implements neither interface, every read of
        // arguments throws.
        if (Parcelable::class.java.isAssignableFrom(PaymentType::class.java)) {
            @Suppress("UNCHECKED_CAST")
            bundle.putParcelable("type", type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentType::class.java)) {
            @Suppress("UNCHECKED_CAST")
            bundle.putSerializable("type", type as Serializable)
        } else {
            throw UnsupportedOperationException(
                PaymentType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        bundle.putBoolean("isPaymentUpdate", isPaymentUpdate)
        bundle.putBoolean("isFromOrder", isFromOrder)
        return bundle
    }

    override val actionId: Int get() {
        return R.id.navigate_to_zenvarel_card_registration
    }
}
