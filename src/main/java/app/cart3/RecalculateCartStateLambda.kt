/*
 * Rebuilds the cart screen state after the cart changes: it restarts the refresh job, records the
 * price before donation, flattens entries into products, and recomputes the donation choice and
 * the displayed price. All results land in a single setState call that copies the current
 * CartUiState.
 */
package app.cart3

import app.bridge.zipline.KeySelector
import fr.rallelix.mcdplus.domain.cart.AmountDonation
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.cart.NoDonation
import kotlin.math.ceil

class RecalculateCartStateLambda (
    private val viewModel: CartViewModel,
    private val cart: Cart,
    private val entries: List<CartEntry>
) {

    suspend fun run() {
        val donationAmounts = viewModel.foundationDonationAmounts
        viewModel.withState { CartRefreshLauncher(viewModel, 1).run() }
        viewModel.currentAmount = cart.totalPriceWithoutDonation

        // Bundles contribute their inner products, so every entry ends up as one or more Product
        // items.
        val missingProducts = entries.map { entry ->
            when (entry) {
                is CartEntry.Product -> listOf(entry)
                is CartEntry.OfferEntriesBundle -> entry.products
            }
        }.flatten()
        val locality = viewModel.localityProvider.getLocality()

        // Returning here still leaves currentAmount updated and the refresh job relaunched.
        val oldState = viewModel.stateFlow.state as? CartUiState ?: return
        // E.g. 12.0 is round and turns replaceLastIfNoDonation off, while 12.40 is not round and
        // turns it on.
        val isCurrentCartRound = viewModel.currentAmount.rem(1) == 0.0
        val replaceLastIfNoDonation = !isCurrentCartRound

        // The previous selection survives only while it is still offered
        val selectedDonation = oldState.foundationDonationState.selectedDonation
            ?.takeIf { it in donationAmounts }
            ?.takeIf { !(it is NoDonation && !replaceLastIfNoDonation) }
        // For a 12.40 cart, NoDonation rounds up to 13.0 and an AmountDonation of 2.0 gives 14.40.
        val priceWithDonation = when (selectedDonation) {
            is NoDonation -> ceil(viewModel.currentAmount)
            is AmountDonation -> viewModel.currentAmount + selectedDonation.amount
            else -> viewModel.currentAmount
        }
        val foundationDonationState = FoundationDonationState(
            donationChoices = donationAmounts.sortedWith(KeySelector(26)),
            replaceLastIfNoDonation = replaceLastIfNoDonation,
            selectedDonation = selectedDonation
        )
        viewModel.setState(
            oldState.copy(
                cart = cart,
                missingProducts = missingProducts,
                locality = locality,
                cartPrice = priceWithDonation,
                foundationDonationState = foundationDonationState
            )
        )
    }
}
