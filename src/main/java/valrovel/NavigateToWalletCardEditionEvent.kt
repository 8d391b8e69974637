/*
 * Event holding the WalletCard the screen should open for editing; toString leaves out the Event
 * suffix.
 */
package valrovel

import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import paymentevents.MealVoucherAccountEvent as Event

internal data class NavigateToWalletCardEditionEvent(val walletCard: WalletCard) : Event() {
    override fun toString(): String {
        return "NavigateToWalletCardEdition(walletCard=" + walletCard + ")"
    }
}
