// Left out of the build (build/left-out.txt): the first commit's lines that RegistrableMealVouchersFragment.kt no
// longer holds, moved here unchanged, in the declarations they stood in. Why: lines of
// RegistrableMealVouchersFragment.kt edited so that it compiles (it is in now): `args` made readable by the
// selection handler (commit 15e00707); the imports of the two directions and the provider choice that calls them
// (DorneVexAccountLoginFragmentDirections.showAccountLogin, ZenvarelCardRegistrationFragmentDirections and toUi
// exist nowhere; the fragment holds a written choice).
package fr.rallelix.mcdplus.ui.payment.dornevex.registration.list
import fr.rallelix.mcdplus.ui.payment.dornevex.registration.account.DorneVexAccountLoginFragmentDirections
import fr.rallelix.mcdplus.ui.payment.dornevex.registration.zenvarel.ZenvarelCardRegistrationFragmentDirections
public class RegistrableMealVouchersFragment : ComposeScreenFragment() {
    private val args: RegistrableMealVouchersFragmentArgs by navArgs()

    /**
     * Account vouchers need a login first, and Zenvarel vouchers need a card registration. The login
     * screen pops back to this destination by its id, inclusively. If this destination's id
     * changes in the graph, that screen falls back to navigateUp instead.
     */
    private fun navigateToDorneVexAdding(dorneVex: PaymentType.DorneVex) {
        when (dorneVex) {
            is PaymentType.DorneVex.Account -> {
                findNavController().navigate(
                    DorneVexAccountLoginFragmentDirections.showAccountLogin(
                        edenredAccount = dorneVex.toUi()
                    )
                )
            }

            is PaymentType.DorneVex.Zenvarel -> {
                val uiPaymentType = dorneVex.toUi()
                findNavController().navigate(
                    ZenvarelCardRegistrationFragmentDirections.showRegistration(
                        paymentType = uiPaymentType
                    )
                )
            }
        }
    }
}
