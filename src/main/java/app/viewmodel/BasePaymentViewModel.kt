package app.viewmodel

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.navigation3.NavigateToDorneVexAccountLogin
import app.payment.nav.toNavArgType
import app.register.ComposeScreenFragment
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import fr.rallelix.mcdplus.ui.payment.paymentmethod.user.UserValroVelFragment
import valrovel.DeletionWalletZenvarelCard
import valrovel.NavigateToDorneVexAccountDeletion
import valrovel.NavigateToDorneVexAccountLoginAction

abstract class BasePaymentViewModel : ComposeScreenFragment() {

    /**
     * Defaults to a required opt-in; subclasses override this to make it skippable.
     */
    open val isOptional: Boolean
        get() = false

    // The payment screens' base in the form its three fragments use (the order's and the kids' events' method
    // choice, the saved payment methods; written from them): whether the choice may be skipped, whether the screen
    // asks for the device's protection, and the navigation they share (their `::navigate…` references).
    open val optional: Boolean
        get() = isOptional

    abstract val permissionRequired: Boolean

    fun navigateBack() {
        findNavController().popBackStack()
    }

    // The card registration (job 66; no file names its action: the destination's id, in the account graph and the
    // main graph). Its arguments as the first commit's directions pass them (app.ui.compose2.NavigationFunction kinds
    // 13 and 22): a payment in progress from the payment choices, none from the saved payment methods; a
    // supplementary (optional) choice's card is supplementary. No file names the action to the meal vouchers' list
    // (job 67) either: navigateToRegistrableMealVouchers below goes by its destination's id too.
    fun navigateToCardRegistration() = findNavController().navigate(
        R.id.paymentCardRegistrationFragment,
        bundleOf("isPaymentInProgress" to (this !is UserValroVelFragment), "isSupplementary" to optional)
    )

    fun navigateToRegistrableMealVouchers() {
        // The meal-voucher providers that can be linked (job 67, the main graph's registrableMealVouchersFragment).
        // From the order's payment choice (its arguments hold the selection mode) the list is the order's and the
        // choice is a payment update, as that screen's own login directions (app.navigation3) say; elsewhere
        // (the saved payment methods) neither, as theirs (valrovel) say.
        val isOrder = arguments?.containsKey("paymentSelectionMode") == true
        findNavController().navigate(
            R.id.registrableMealVouchersFragment,
            bundleOf("isOrder" to isOrder, "isPaymentUpdate" to isOrder),
        )
    }

    // The saved payment methods' rows (job 66, UserValroVelFragment's references): a saved card's edition (the
    // account graph's editPaymentCardFragment, whose arguments read "walletCard"), a linked account's deletion or
    // authentication, a meal-voucher card's deletion.
    fun navigateToWalletCardEdition(card: WalletCard) =
        findNavController().navigate(R.id.editPaymentCardFragment, bundleOf("walletCard" to card))

    // The saved ANCV account's deletion (job 67; NavigationFunction kind 23's action, in the account graph).
    fun navigateToAncvAccountDeletion() = findNavController().navigate(R.id.navigate_to_ancv_account_deletion)

    // A linked meal-voucher account's row (job 67): its screen, where it is unlinked, or (its balance unreadable)
    // its login again, with the code's directions (valrovel's: DorneVexAccountDeletionHandler's and
    // DorneVexAccountAuthenticationHandler's, in the account graph).
    fun navigateToEdenredAccountDeletion(type: PaymentType.DorneVex.Account) =
        findNavController().navigate(NavigateToDorneVexAccountDeletion(type.toNavArgType()))

    fun navigateToDorneVexAccountAuthentication(type: PaymentType.DorneVex.Account) =
        findNavController().navigate(NavigateToDorneVexAccountLoginAction(type.toNavArgType()))

    // The saved meal-voucher card's deletion (job 67; BoundActionHandler kind 6's directions, in the account graph).
    fun navigateToWalletZenvarelCardDeletion(token: String) = findNavController().navigate(DeletionWalletZenvarelCard(token))

    /** The meal voucher account's login (the code's directions); only where a graph holds the action. */
    fun navigateToDorneVexAccountLogin(type: PaymentType.DorneVex.Account) =
        navigateIfHeld(NavigateToDorneVexAccountLogin(type.toNavArgType()))

    /** Back to the order's recap, which reads the instrument the choice kept (inferred from the name). */
    fun navigateToPaymentRecap(instrument: PaymentInstrument.Active) {
        // The balance's method (isSupplementary: the balance step asked for it, job 46): back to that step.
        if (arguments?.getBoolean("isSupplementary") == true) return run { findNavController().navigateUp() }
        if (!findNavController().popBackStack(R.id.paymentRecapFragment, false)) {
            findNavController().navigate(R.id.navigate_to_paymentRecap)
        }
    }

    private fun navigateIfHeld(directions: NavDirections) {
        val controller = findNavController()
        if (controller.currentDestination?.getAction(directions.actionId) != null) controller.navigate(directions)
    }
}
