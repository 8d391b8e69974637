/*
 * Decides whether a card can be used. The balance must exceed the limit for its type, and some
 * eligible payment option must accept that type. Only then is the registry check run, and its
 * result is returned. A low balance fails before any payment options are fetched.
 */
package app.payment.zenvarel

import app.di4.GenericFailure
import app.quanofen.AncvChecker
import app.payment.limits.AllergenRepository
import app.payment.options.PaymentOptionsResolver
import fr.rallelix.mcdplus.domain.payment.dornevex.zenvarel.model.ZenvarelCardUnavailableInRestaurantException
import fr.rallelix.mcdplus.domain.payment.dornevex.zenvarel.model.ZenvarelInsufficientBalanceException
import fr.rallelix.mcdplus.domain.payment.model.ZenvarelCard

class ZenvarelCardValidator(
    private val paymentOptions: PaymentOptionsResolver,
    private val cardRegistry: AncvChecker,
    private val limits: AllergenRepository
) {

    /**
     * Options are fetched with onlySupplementary = false; a fetch with no value counts as no
     * available option.
     */
    suspend fun hasAvailablePaymentOption(card: ZenvarelCard): Boolean {
        return paymentOptions.fetchEligibleOptions(
            onlySupplementary = false
        ).getOrNull()?.any { it.isAvailable(card.type) } ?: false
    }

    suspend fun validateCard(card: ZenvarelCard) = when {
        // A balance equal to the limit also fails, e.g. balance 10 against limit 10, and limitFor
        // is called again to fill the exception.
        card.balance <= limits.limitFor(card.type) -> GenericFailure(
            ZenvarelInsufficientBalanceException(card.type, card.balance, limits.limitFor(card.type))
        )

        // Reached only when the balance is above the limit.
        !hasAvailablePaymentOption(card) -> GenericFailure(
            ZenvarelCardUnavailableInRestaurantException(card.type)
        )

        else -> cardRegistry.checkCard(card, false)
    }

}
