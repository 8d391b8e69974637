/*
 * Wraps a function reference as a one-argument callback. Invoking it with a DorneVex account
 * navigates the receiver fragment's nav controller to the account-login destination.
 */
package app.navigation3

import app.payment.nav.toNavArgType
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.ui.payment.paymentmethod.selection.order.OrderPaymentSelectionFragment
import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.navigation.fragment.findNavController

class DorneVexAccountLoginReference(
    arity: Int,
    flags: Int,
    ownerClass: Class<*>?,
    receiver: Any?,
    name: String,
    signature: String
) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags),
    Function1<PaymentType.DorneVex.Account, Unit> {

    override fun invoke(account: PaymentType.DorneVex.Account): Unit {
        // A receiver that is null or not an OrderPaymentSelectionFragment makes this cast throw.
        val fragment = this.receiver as OrderPaymentSelectionFragment
        fragment.findNavController().navigate(
            NavigateToDorneVexAccountLogin(account.toNavArgType())
        )
    }
}
