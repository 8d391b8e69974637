/*
 * Feeds the donation choices into a lazy row and restarts the selector when it recomposes alone.
 * One class serves both roles, chosen by a mode fixed at construction: the first constructor gives
 * mode 0 and the second gives mode 1. invoke then casts its two untyped arguments to match that
 * mode.
 */
package app.cart.donation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.updateChangedFlags
import app.cart3.FoundationDonationState
import fr.rallelix.mcdplus.domain.cart.Donation
import lambda.ListKeyLambda
import app.selection.DonationSelector

/**
 * Body shared by two lambdas of [DonationSelector]: mode 0 fills the adaptive lazy row with the
 * donation items, mode 1 restarts the selector itself.
 */
class DonationListContent private constructor(
    private val mode: Int,
    private val state: FoundationDonationState,
    private val onClick: (Donation) -> Unit,
) : Function2<Any?, Any?, Unit> {

    constructor(
        state: FoundationDonationState,
        onClick: (Donation) -> Unit,
    ) : this(0, state, onClick)

    /**
     * The extra Int only selects this overload, and its value is not stored.
     */
    constructor(
        state: FoundationDonationState,
        onClick: (Donation) -> Unit,
        marker: Int,
    ) : this(1, state, onClick)

    override fun invoke(first: Any?, second: Any?) {
        when (mode) {
            0 -> {
                val scope = first as LazyListScope
                val dimensionFactor = second as Int
                val donations = state.donationChoices
                // Each call gets one item per choice, with no key lambda and ListKeyLambda in the
                // content-type slot. It also creates a fresh DonationItemContent over the same
                // list.
                scope.items(
                    donations.size,
                    null,
                    ListKeyLambda(donations, 20),
                    composableLambdaInstance(
                        802480018,
                        true,
                        DonationItemContent(donations, state, onClick, dimensionFactor),
                    ),
                )
            }
            else -> {
                val composer = first as Composer
                // The second argument is unused here. The flags passed in have their low bit set
                // so the selector re-runs.
                DonationSelector(state, onClick, composer, updateChangedFlags(1))
            }
        }
    }
}
