package fr.rallelix.mcdplus.ui.payment.dornevex.registration.list

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.register.ComposeScreenFragment
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.ui.payment.dornevex.registration.account.DorneVexAccountLoginFragmentDirections
import fr.rallelix.mcdplus.ui.payment.dornevex.registration.zenvarel.ZenvarelCardRegistrationFragmentDirections
import org.koin.compose.viewmodel.koinViewModel
import dornevex.registration.nav.RegistrableMealVouchersFragmentArgs
import dornevex.registration.nav.RegistrableMealVouchersViewModel
import registrablemealvouchersui.RegistrableMealVouchersDorneVexErrorEffect

public class RegistrableMealVouchersFragment : ComposeScreenFragment() {

    val args: RegistrableMealVouchersFragmentArgs by navArgs()

    @Composable
    override fun Screen() {
        val viewModel: RegistrableMealVouchersViewModel = koinViewModel()
        RegistrableMealVouchersDorneVexErrorEffect(
            dorneVexViewModel = viewModel,
            onDorneVexSelected = ::navigateToDorneVexAdding,
            onBack = findNavController()::navigateUp,
            onError = ::onError
        )
    }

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

    /**
     * If something unexpected happens we just go back.
     */
    private fun onError() {
        // This leaves only this list. The screen that opened it stays in the back stack.
        findNavController().navigateUp()
    }
}
