package fr.rallelix.mcdplus.ui.payment.dornevex.registration.zenvarel

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

/**
 * Written (Safe Args' output, nowhere in the project): the actions that RegistrableMealVouchersFragment
 * (showRegistration) and ZenvarelCardRegistrationFragment (the two failure notices) call, with the arguments
 * they pass. showRegistration's flags are the destination's arguments with their default (false): the caller
 * passes only the type. The two notices' dialog (arguments last_four_digits, title, description) exists nowhere:
 * their actions reach the project's SingleActionMessageDialog (headline, description, one button that dismisses),
 * so the title goes under its argument "headline" (a thin adapter; last_four_digits rides along, unread).
 */
object ZenvarelCardRegistrationFragmentDirections {

    private class Action(override val actionId: Int, override val arguments: android.os.Bundle) : NavDirections

    fun showRegistration(
        paymentType: PaymentType,
        isPaymentUpdate: Boolean = false,
        isFromOrder: Boolean = false,
    ): NavDirections = Action(
        R.id.navigate_to_zenvarel_card_registration,
        bundleOf("type" to paymentType, "isPaymentUpdate" to isPaymentUpdate, "isFromOrder" to isFromOrder),
    )

    fun showUnavailableInCountry(last_four_digits: String?, title: String, description: String): NavDirections =
        Action(
            R.id.show_unavailable_in_country,
            bundleOf("last_four_digits" to last_four_digits, "headline" to title, "description" to description),
        )

    fun showInsufficientBalance(last_four_digits: String?, title: String, description: String): NavDirections =
        Action(
            R.id.show_insufficient_balance,
            bundleOf("last_four_digits" to last_four_digits, "headline" to title, "description" to description),
        )
}
