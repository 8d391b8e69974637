package fr.rallelix.mcdplus.ui.payment.dornevex.registration.list

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.register.ComposeScreenFragment
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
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

    // Written: the first commit's choice (in the part file) names directions that exist nowhere
    // (DorneVexAccountLoginFragmentDirections.showAccountLogin, ZenvarelCardRegistrationFragmentDirections, toUi);
    // the login and the card registration are not joined yet, so choosing a provider does nothing.
    private fun navigateToDorneVexAdding(dorneVex: PaymentType.DorneVex) = Unit

    /**
     * If something unexpected happens we just go back.
     */
    private fun onError() {
        // This leaves only this list. The screen that opened it stays in the back stack.
        findNavController().navigateUp()
    }
}
