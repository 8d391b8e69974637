/*
 * Event holding the DorneVex account the screen should send to authentication; toString leaves out
 * the Event suffix.
 */
package valrovel

import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import paymentevents.MealVoucherAccountEvent as Event

internal data class NavigateToDorneVexAuthenticationEvent(val type: PaymentType.DorneVex.Account) : Event() {
    override fun toString(): String {
        return "NavigateToDorneVexAuthentication(type=" + type + ")"
    }
}
