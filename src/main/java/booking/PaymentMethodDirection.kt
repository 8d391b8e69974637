package booking

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument

/**
 * From the booking to the payment of the event (`AnimationPaymentSelectionFragment`), with the instrument chosen.
 * Written: the class existed nowhere. The payment screen is not built yet, so no graph holds its destination.
 */
data class PaymentMethodDirection(val paymentInstrument: PaymentInstrument) : NavDirections {
    override val actionId: Int get() = R.id.navigate_to_animation_payment_selection

    override val arguments: Bundle get() = bundleOf("paymentInstrument" to paymentInstrument)
}
