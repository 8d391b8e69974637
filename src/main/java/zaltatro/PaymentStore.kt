package zaltatro

import app.di4.Result2
import fr.rallelix.mcdplus.domain.payment.model.Card
import fr.rallelix.mcdplus.domain.payment.model.WalletCard

/**
 * The user's wallet of saved payment cards. payment.cards.WalletCardRepository implements it
 * over the wallet API and the SIPS client.
 */
interface PaymentStore {

    suspend fun getWalletCards(basketId: String, disableCache: Boolean): List<WalletCard>

    suspend fun updateCard(basketId: String, cardId: String, cardAlias: String): Result2<*>

    suspend fun removeCard(basketId: String, cardId: String)

    /** Drops the cached wallet cards, so the next read goes to the network. */
    suspend fun clearCache()

    suspend fun fetchCardData(walletKey: String, redirectionUrl: String, paymentMeanId: String): List<Any>

    suspend fun addCard(orderId: String, card: Card): Result2<*>
}
