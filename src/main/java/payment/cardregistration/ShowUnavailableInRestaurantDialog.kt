/*
 * Shows the unavailable-in-restaurant alert for a card type as a one-argument function reference
 * bound to the registration fragment. It pops back one destination first, then builds the alert
 * from string resources.
 */
package payment.cardregistration

import alert.AlertData
import app.dialog2.showEventMessage
import app.payment.voucher.DorneVexTexts
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.ui.payment.dornevex.registration.zenvarel.ZenvarelCardRegistrationFragment
import kotlin.jvm.internal.FunctionReferenceImpl

class ShowUnavailableInRestaurantDialog(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : FunctionReferenceImpl(arity, flags, owner, receiver, name, signature), Function1<PaymentType.DorneVex.Zenvarel, Unit> {

    override fun invoke(zenvarel: PaymentType.DorneVex.Zenvarel) {
        // The cast fails with ClassCastException if the bound receiver is of another type.
        val fragment = receiver as ZenvarelCardRegistrationFragment
        fragment.popToPreviousDestination()

        // context!! throws if the fragment is detached when the strings are resolved.
        val description: String = fragment.context!!.resources.getString(
            R.string.zenvarel_card_unavailable_on_restaurant_description
        )
        val cardTypeLabel = DorneVexTexts.dorneVexNameRes(zenvarel)
        val labelText = fragment.context!!.resources.getString(cardTypeLabel)
        // Only the title takes the card name as a format argument; the description string has
        // none.
        val title = fragment.context!!.resources.getString(
            R.string.zenvarel_card_unavailable_on_restaurant_title,
            labelText
        )
        val cta = fragment.context!!.resources.getString(R.string.close_ok)
        val alertData = AlertData(
            title = title,
            message = description,
            actionLabel = cta,
            iconRes = R.drawable.ic_alert
        )
        fragment.showEventMessage(alertData)
    }
}
