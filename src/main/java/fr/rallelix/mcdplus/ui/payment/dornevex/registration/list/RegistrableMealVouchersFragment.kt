package fr.rallelix.mcdplus.ui.payment.dornevex.registration.list

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.register.ComposeScreenFragment
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import org.koin.compose.viewmodel.koinViewModel
import app.payment.nav.toNavArgType
import dornevex.registration.nav.NavigateToDorneVexAccountLogin
import dornevex.registration.nav.RegistrableMealVouchersFragmentArgs
import dornevex.registration.nav.RegistrableMealVouchersViewModel
import registrablemealvouchersui.RegistrableMealVouchersDorneVexErrorEffect
import fr.rallelix.mcdplus.ui.payment.dornevex.registration.zenvarel.ZenvarelCardRegistrationFragmentDirections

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

    // Written: the first commit's choice (in the part file) names DorneVexAccountLoginFragmentDirections.showAccountLogin
    // and toUi, which exist nowhere; its Zenvarel branch is here (the type as it is: the registration's argument is a
    // PaymentType), and an account provider opens its login with the code's directions as DorneVexSelectionHandler
    // (the R8 form of this choice) builds them: the provider's type and the list's flags (its isOrder: from an order).
    private fun navigateToDorneVexAdding(dorneVex: PaymentType.DorneVex) {
        when (dorneVex) {
            is PaymentType.DorneVex.Account -> findNavController().navigate(
                NavigateToDorneVexAccountLogin(dorneVex.toNavArgType(), args.isPaymentUpdate, args.isOrder)
            )
            is PaymentType.DorneVex.Zenvarel ->
                findNavController().navigate(ZenvarelCardRegistrationFragmentDirections.showRegistration(paymentType = dorneVex))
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
