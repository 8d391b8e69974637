// Stand-in for the meal-voucher card provider (Zenvarel cards, app.payment.zenvarel.CardTokenRepository; the project's
// implementation zenvarel.card.ZenvarelCardRepository is left out, its API client exists nowhere). It keeps each
// customer's saved cards while it runs: a customer starts with none. Saving or registering a card is billing: this
// stand-in accepts none, unless a test's own call (acceptCards) made it accept; then a temporary card with a valid
// number (Luhn) and an expiry not past is answered with the balance the test gave, and a registered one is also kept
// among the customer's saved cards (listed by getCards, until removeCard deletes it).
package zenvarel.provider

import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import app.payment.zenvarel.CardTokenRepository
import fr.rallelix.mcdplus.domain.payment.dornevex.zenvarel.model.ZenvarelCardRegistrationRequest
import fr.rallelix.mcdplus.domain.payment.model.TemporaryZenvarelCard
import fr.rallelix.mcdplus.domain.payment.model.WalletZenvarelCard
import java.time.ZonedDateTime
import java.util.concurrent.ConcurrentHashMap

class ZenvarelCardProvider : CardTokenRepository {
    private val cards = ConcurrentHashMap<String, List<WalletZenvarelCard>>()

    override suspend fun getCards(userId: String, forceRefresh: Boolean): Result2<List<WalletZenvarelCard>> =
        Success(cards[userId].orEmpty())

    override suspend fun removeCard(userId: String, cardId: String): Result2<Unit> {
        val held = cards[userId].orEmpty()
        if (held.none { it.token == cardId }) return GenericFailure(NoSuchElementException("no card $cardId"))
        cards[userId] = held.filterNot { it.token == cardId }
        return Success(Unit)
    }

    override suspend fun saveTemporaryCard(payload: TemporaryZenvarelCard): Result2<WalletZenvarelCard> {
        val balance = acceptedBalance
            ?: return GenericFailure(IllegalStateException("unpaid: the card provider stand-in saves no card"))
        val digits = payload.pan.filter(Char::isDigit)
        val luhn = digits.reversed().mapIndexed { i, c -> (c - '0').let { if (i % 2 == 1) (it * 2).let { d -> if (d > 9) d - 9 else d } else it } }.sum()
        if (digits.length < 12 || luhn % 10 != 0) return GenericFailure(IllegalArgumentException("invalid card number"))
        if (payload.expirationDate.plusMonths(1).isBefore(ZonedDateTime.now())) return GenericFailure(IllegalArgumentException("card expired"))
        return Success(WalletZenvarelCard("zc-" + digits.hashCode().toUInt(), balance, digits.takeLast(4), payload.type))
    }

    override suspend fun registerCard(
        userId: String,
        zenvarelCardRegistrationRequest: ZenvarelCardRegistrationRequest,
        restaurantRef: String?,
    ): Result2<WalletZenvarelCard> {
        if (acceptedBalance == null) return GenericFailure(IllegalStateException("unpaid: the card provider stand-in registers no card"))
        val request = zenvarelCardRegistrationRequest
        // The same checks as a temporary card (the balance given there is the provider's, not the request's).
        val checked = saveTemporaryCard(TemporaryZenvarelCard(request.pan, request.expirationDate, request.cvv, 0.0, request.type))
        if (checked is Success) cards[userId] = cards[userId].orEmpty().filterNot { it.token == checked.value.token } + checked.value
        return checked
    }

    companion object {
        @Volatile
        private var acceptedBalance: Double? = null

        /** A test's own call: from now on valid cards are accepted, holding [balance]. */
        fun acceptCards(balance: Double) {
            acceptedBalance = balance
        }
    }
}
