package booking

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument

/**
 * From the booking to the payment choice of the event (`AnimationPaymentSelectionFragment`, main graph), with the
 * instrument chosen so far: null before any choice (as the first commit's recap hands it, ActionRunner kind 25).
 * Written: the class existed nowhere. The key is the one the choice's view model reads.
 */
data class PaymentMethodDirection(val paymentInstrument: PaymentInstrument?) : NavDirections {
    override val actionId: Int get() = R.id.navigate_to_animation_payment_selection

    override val arguments: Bundle get() = bundleOf("selectedPaymentInstrument" to paymentInstrument)
}
