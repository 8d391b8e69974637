/*
 * Renders UserValroVelScreen with a Koin-resolved view model and hands it callbacks for card, meal
 * voucher, wallet and account flows. All of these come from the base class except navigateUp,
 * which comes from the navigation controller.
 */
package fr.rallelix.mcdplus.ui.payment.paymentmethod.user

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.viewmodel.BasePaymentViewModel
import org.koin.compose.viewmodel.koinViewModel
import valrovel.UserValroVelScreen

class UserValroVelFragment : BasePaymentViewModel() {

    /**
     * A getter returning a constant, so this screen never requires the permission.
     */
    override val permissionRequired: Boolean
        get() = false

    @Composable
    override fun Screen() {
        UserValroVelScreen(
            viewModel = koinViewModel(),
            navigateUp = findNavController()::navigateUp,
            navigateToCardRegistration = ::navigateToCardRegistration,
            navigateToRegistrableMealVouchers = ::navigateToRegistrableMealVouchers,
            navigateToWalletCardEdition = ::navigateToWalletCardEdition,
            navigateToAncvAccountDeletion = ::navigateToAncvAccountDeletion,
            navigateToEdenredAccountDeletion = ::navigateToEdenredAccountDeletion,
            navigateToDorneVexAccountAuthentication = ::navigateToDorneVexAccountAuthentication,
            navigateToWalletZenvarelCardDeletion = ::navigateToWalletZenvarelCardDeletion
        )
    }
}
