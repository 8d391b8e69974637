/*
 * Navigates away from a RegistrableMealVouchersFragment when a DorneVex voucher type is picked.
 * The handler is a Function1 whose bound receiver must be that fragment. invoke casts the
 * receiver, then picks the destination by subtype: Zenvarel goes to card registration, and Account
 * goes to account login after DorneVexAccountMapper converts it to its navigation argument type.
 * Both paths copy isPaymentUpdate and isFromOrder from the fragment's args.
 */
package dornevex.registration.nav

import app.payment.nav.DorneVexAccountMapper
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.ui.payment.dornevex.registration.list.RegistrableMealVouchersFragment
import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.navigation.fragment.NavHostFragment

internal class DorneVexSelectionHandler : FunctionReferenceImpl, 
    Function1<PaymentType.DorneVex, Unit> {
    
    /**
     * The superclass takes these values in a different order (arity, receiver, owner, name,
     * signature, flags) than this constructor does.
     */
    constructor(
        arity: Int, 
        flags: Int, 
        owner: Class<*>, 
        receiver: Any?, 
        name: String, 
        signature: String
    ) : super(
            arity, 
            receiver, 
            owner, 
            name, 
            signature, 
            flags
        )

    override fun invoke(selection: PaymentType.DorneVex) {
        // The cast fails if receiver is not a RegistrableMealVouchersFragment.
        val fragment = this.receiver as RegistrableMealVouchersFragment
        // A Zenvarel voucher is passed on unchanged as the navigation type.
        if (selection is PaymentType.DorneVex.Zenvarel) {
            NavHostFragment.findNavController(fragment).navigate(
                NavigateToZenvarelCardRegistration(
                    type = selection as PaymentType,
                    isPaymentUpdate = fragment.args.isPaymentUpdate,
                    isFromOrder = fragment.args.isFromOrder
                )
            )
            return
        }
        if (selection is PaymentType.DorneVex.Account) {
            NavHostFragment.findNavController(fragment).navigate(
                NavigateToDorneVexAccountLogin(
                    type = DorneVexAccountMapper.toNavArgType(selection),
                    isPaymentUpdate = fragment.args.isPaymentUpdate,
                    isFromOrder = fragment.args.isFromOrder
                )
            )
            return
        }
        // Any other DorneVex subtype ends here with NoWhenBranchMatchedException.
        throw NoWhenBranchMatchedException()
    }
}
