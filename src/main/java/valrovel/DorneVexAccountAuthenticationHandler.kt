/*
 * Extension on UserValroVelFragment that returns a callback. Given a domain account, the callback
 * converts it to its nav-argument type and navigates to the account login action.
 */
package valrovel

import androidx.navigation.fragment.findNavController
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.ui.payment.paymentmethod.user.UserValroVelFragment
import app.payment.nav.toNavArgType

fun UserValroVelFragment.DorneVexAccountAuthenticationHandler(): (PaymentType.DorneVex.Account) -> Unit = { account ->
    findNavController().navigate(
        NavigateToDorneVexAccountLoginAction(
            account.toNavArgType(),
        ),
    )
}
