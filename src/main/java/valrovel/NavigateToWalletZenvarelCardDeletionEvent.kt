/*
 * Event holding the card token string for the deletion screen; toString leaves out the Event
 * suffix.
 */
package valrovel

import paymentevents.MealVoucherAccountEvent as Event

internal data class NavigateToWalletZenvarelCardDeletionEvent(val walletZenvarelCardToken: String) : Event() {
    override fun toString(): String {
        return "NavigateToWalletZenvarelCardDeletion(walletZenvarelCardToken=" + walletZenvarelCardToken + ")"
    }
}
