/*
 * Shows the insufficient-balance alert as a callable function reference that takes the card type,
 * balance and minimum amount. It first pops the bound fragment back one destination. It then
 * resolves and formats strings from the fragment's resources and shows them through
 * showEventMessage.
 */
package payment.cardregistration

import alert.AlertData
import app.dialog2.showEventMessage
import app.message.sheet.formatPrice
import app.payment.voucher.DorneVexTexts
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.ui.payment.dornevex.registration.zenvarel.ZenvarelCardRegistrationFragment
import kotlin.jvm.internal.FunctionReferenceImpl

class ShowInsufficientBalanceDialog(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : FunctionReferenceImpl(arity, flags, owner, receiver, name, signature),
    Function3<PaymentType.DorneVex.Zenvarel, Double, Double, Unit> {

    @Override
    override fun invoke(zenvarel: PaymentType.DorneVex.Zenvarel, currentBalance: Double, minAmount: Double) {
        // The bound receiver must be a ZenvarelCardRegistrationFragment; anything else fails here
        // with ClassCastException.
        val fragment = this.receiver as ZenvarelCardRegistrationFragment
        fragment.popToPreviousDestination()

        val stringResId = R.string.zenvarel_insufficient_amount_description
        val currentBalanceStr = formatPrice(currentBalance)
        val cardTypeLabel = DorneVexTexts.dorneVexNameRes(zenvarel)
        // context!! throws if the fragment is detached, so these lookups need the fragment still
        // attached even after the pop above.
        val labelText = fragment.context!!.resources.getString(cardTypeLabel)
        val minAmountStr = formatPrice(minAmount)

        // Format arguments go in the order balance, card name, minimum; for 3.5 and 5.0, both
        // amounts pass through formatPrice before they are inserted.
        val description = fragment.context!!.resources.getString(
            stringResId,
            currentBalanceStr,
            labelText,
            minAmountStr
        )

        val title = fragment.context!!.resources.getString(R.string.meal_voucher_insufficient_amount_title)
        val cta = fragment.context!!.resources.getString(R.string.close_ok)

        fragment.showEventMessage(
            AlertData(
                title = title,
                message = description,
                actionLabel = cta,
                iconRes = R.drawable.ic_alert
            )
        )
    }
}
