package payment.instrument

import app.payment.zenvarel.WalletCardFetcher
import fr.rallelix.mcdplus.domain.payment.model.Ancv
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import logging.Logger
import app.payment.dornevex.AccountProvider
import app.dornevex.DorneVexAccountLoader
import orders.OrderIdProvider
import app.register.LazyServices
import zaltatro.ReferenceFetcher
import app.di4.Success

class PaymentInstrumentRepository(
    private val remoteSource: ReferenceFetcher,
    private val localSource: WalletCardFetcher,
    val mapper: OrderIdProvider,
    private val typeSource: AccountProvider,
    private val services: LazyServices
) {
    /**
     * Any result other than Success yields an empty list instead of an error.
     */
    suspend fun fetchCachedInstruments(fresh: Boolean): List<Any> =
        when (val result = localSource.fetchWalletCards(fresh)) {
            is Success -> result.value
            else -> emptyList()
        }

    /**
     * Any thrown error is logged and becomes an empty list, so this source alone cannot fail the
     * merge.
     */
    suspend fun fetchRemoteInstruments(force: Boolean): List<Any> =
        runCatching { remoteSource.fetchReference(force) }
            .getOrElse { error ->
                Logger.d(error)
                emptyList()
            }

    // All sources are loaded concurrently, then merged in a fixed order.
    suspend fun loadUserInstruments(
        forceRefresh: Boolean
    ): List<Any> = coroutineScope {
        val remoteRequests = async { fetchRemoteInstruments(forceRefresh) }
        val cachedRequests = async { fetchCachedInstruments(forceRefresh) }
        // The saved ANCV identifier is the Ancv instrument's label (mapper, ancv.OrderIdProvider; the first commit read
        // it from typeSource, the meal-voucher accounts' loader, which holds no identifier).
        val cardLabelRequest = async { mapper() }
        // typeSource must also be a DorneVexAccountLoader; otherwise the cast throws and
        // coroutineScope cancels the sibling requests.
        val dorneVexRequests = async { (typeSource as DorneVexAccountLoader).loadAllAccounts(forceRefresh) }
        val remoteItems = remoteRequests.await()
        val cachedItems = cachedRequests.await()
        // Final order is meal voucher accounts, cached, remote, then Ancv last, and only when a
        // label exists.
        var instruments = cachedItems + remoteItems
        instruments = dorneVexRequests.await() + instruments
        val cardLabel = cardLabelRequest.await()
        if (cardLabel != null) {
            instruments = instruments + Ancv(cardLabel)
        }
        instruments
    }
}
