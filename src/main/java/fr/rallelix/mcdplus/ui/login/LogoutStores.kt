package fr.rallelix.mcdplus.ui.login

import app.caches.LoyaltyCache
import app.session.Logger2
import cache.TokenCache
import fr.rallelix.mcdplus.domain.payment.model.Card
import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import tracking.PaymentCache
import zaltatro.PaymentStore

/**
 * Written for the log-out's clear (app.analytics2.SessionCleaner), which empties these caches: no class of the
 * project holds the loyalty, payment, session-token or token cache that they name, so nothing is kept in them
 * and their clear has nothing to drop.
 */
object NothingCached : LoyaltyCache, PaymentCache, Logger2, TokenCache {
    override fun clear() = Unit
}

/**
 * The wallet the log-out's clear reaches while payment.cards.WalletCardRepository (the user's saved cards over the
 * wallet API and its SIPS client) is left out: no card is read or cached, so clearing its cache drops nothing;
 * the card calls, which only that repository can make, are refused.
 */
object EmptyWallet : PaymentStore {
    override suspend fun getWalletCards(basketId: String, disableCache: Boolean): List<WalletCard> = emptyList()

    override suspend fun updateCard(basketId: String, cardId: String, cardAlias: String) = refused()

    override suspend fun removeCard(basketId: String, cardId: String) = refused()

    override suspend fun clearCache() = Unit

    override suspend fun fetchCardData(walletKey: String, redirectionUrl: String, paymentMeanId: String) = refused()

    override suspend fun addCard(orderId: String, card: Card) = refused()

    private fun refused(): Nothing = throw UnsupportedOperationException("the wallet-card repository is not built")
}
