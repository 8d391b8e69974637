package app.payment.limits

import app.order.preorder.PreOrderAccessor
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

/**
 * Minimum amounts for meal-voucher payments.
 */
class AllergenRepository(private val orderSource: PreOrderAccessor) {

    /**
     * The amount a Zenvarel card's balance must exceed. The program holds this minimum only on the
     * current pre-order (the order check's Zenvarel minimum, the same value the payment options
     * use for their insufficient-amount reason), one value for every Zenvarel type; reading it
     * from there is inferred. With no pre-order no minimum is known, so 0.0 is answered.
     */
    fun limitFor(type: PaymentType.DorneVex.Zenvarel): Double =
        orderSource.getPreOrder()?.zenvarelMinAmount ?: 0.0
}
