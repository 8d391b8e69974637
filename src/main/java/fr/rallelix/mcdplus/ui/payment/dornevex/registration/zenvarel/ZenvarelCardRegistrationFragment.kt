/*
 * Runs the Compose registration route for a Zenvarel card and turns its outcomes into navigation.
 * The route gets a Koin-provided CardRegistrationViewModel and callbacks. Success in the NEXT
 * direction pops back past the previous destination. An unavailable card or a short balance opens
 * an info screen built from the card's last four digits and localized strings.
 */
package fr.rallelix.mcdplus.ui.payment.dornevex.registration.zenvarel

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.md.mcdonalds.gomcdo.R
import app.register.ComposeScreenFragment
import payment.cardregistration.CardRegistrationViewModel
import payment.cardregistration.ZenvarelCardRegistrationFragmentArgs
import zenvarel.registration.ui.registrationRoute
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.ui.order.stepper.OrderStepDirection
import org.koin.androidx.viewmodel.ext.android.viewModel

public class ZenvarelCardRegistrationFragment : ComposeScreenFragment() {

    /**
     * Scoped to this fragment by Koin and created lazily on first access, which happens in Screen.
     */
    private val viewModel: CardRegistrationViewModel by viewModel()

    val args: ZenvarelCardRegistrationFragmentArgs by navArgs()

    @Composable
    override fun Screen() {
        registrationRoute(
            zenvarelCardRegistrationViewModel = viewModel,
            navigateBack = findNavController()::navigateUp,
            onSuccess = ::onSuccess,
            onUnavailableZenvarelCard = ::onUnavailableZenvarelCard,
            onInsufficientBalance = ::onInsufficientBalance
        )
    }

    private fun onSuccess(stepDirection: OrderStepDirection) {
        when (stepDirection) {
            OrderStepDirection.NEXT -> {
                popToPreviousDestination()
            }

            // No navigation happens here, so the user stays on the registration screen.
            OrderStepDirection.ALTERNATIVE -> {
                // Nothing to do for this direction.
            }
        }
    }

    private fun onUnavailableZenvarelCard(zenvarel: PaymentType.DorneVex.Zenvarel) {
        findNavController().navigate(
            ZenvarelCardRegistrationFragmentDirections.showUnavailableInCountry(
                last_four_digits = zenvarel.lastFourDigits,
                title = getString(R.string.shared_card_unavailable_country_title, zenvarel.name),
                description = getString(R.string.shared_card_unavailable_country_description)
            )
        )
    }

    private fun onInsufficientBalance(
        zenvarel: PaymentType.DorneVex.Zenvarel,
        balance: Double,
        orderPrice: Double
    ) {
        findNavController().navigate(
            ZenvarelCardRegistrationFragmentDirections.showInsufficientBalance(
                last_four_digits = zenvarel.lastFourDigits,
                title = getString(R.string.zenvarel_card_balance_insufficient_title),
                description = getString(
                    R.string.zenvarel_card_balance_insufficient_description,
                    balance.toPriceString(),
                    orderPrice.toPriceString()
                )
            )
        )
    }

    fun popToPreviousDestination() {
        // Popping the previous entry inclusively removes both it and this fragment, landing two
        // levels back. Without a previous entry, navigateUp is used instead.
        val entry = findNavController().previousBackStackEntry
        val destination = entry?.destination
        if (destination != null) {
            val id = destination.id
            findNavController().popBackStack(id, inclusive = true)
        } else {
            findNavController().navigateUp()
        }
    }
}
