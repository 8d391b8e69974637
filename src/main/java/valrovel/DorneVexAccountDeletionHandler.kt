package valrovel

import androidx.navigation.fragment.findNavController
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.ui.payment.paymentmethod.user.UserValroVelFragment
import app.payment.nav.toNavArgType

/**
 * The callback converts the domain account to its nav-argument type, because the deletion
 * destination takes DorneVexAccountNavArgType.
 */
fun UserValroVelFragment.DorneVexAccountDeletionHandler(): (PaymentType.DorneVex.Account) -> Unit = { account ->
    findNavController().navigate(
        NavigateToDorneVexAccountDeletion(
            type = account.toNavArgType(),
        ),
    )
}
