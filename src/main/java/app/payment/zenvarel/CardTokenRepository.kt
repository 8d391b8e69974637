package app.payment.zenvarel

import app.di4.Result2
import fr.rallelix.mcdplus.domain.payment.dornevex.zenvarel.model.ZenvarelCardRegistrationRequest
import fr.rallelix.mcdplus.domain.payment.model.TemporaryZenvarelCard
import fr.rallelix.mcdplus.domain.payment.model.WalletZenvarelCard

/**
 * The customer's meal-voucher cards held by the card provider (zenvarel.card.ZenvarelCardRepository
 * implements it): list, remove, check a card's balance before it is saved, and register it.
 */
interface CardTokenRepository {
    suspend fun removeCard(userId: String, cardId: String): Result2<Unit>

    suspend fun getCards(userId: String, forceRefresh: Boolean): Result2<List<WalletZenvarelCard>>

    suspend fun saveTemporaryCard(payload: TemporaryZenvarelCard): Result2<WalletZenvarelCard>

    suspend fun registerCard(
        userId: String,
        zenvarelCardRegistrationRequest: ZenvarelCardRegistrationRequest,
        restaurantRef: String?,
    ): Result2<WalletZenvarelCard>
}
