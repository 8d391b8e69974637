// Left out of the build (build/left-out.txt): the first commit's lines that WalletCardRepository.kt no longer holds
// (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of WalletCardRepository.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 553b42fe, 60345975, b62ef267.
package payment.cards
import cache.CacheFetcher
import cachepolicy.CachePolicies
import com.google.common.reflect.h0_2
class WalletCardRepository(
) : PaymentStore {
    private val cardCache = h0_2(
        CacheFetcher.create { orderId: String ->
    ).apply {
        d = CachePolicies.builder().apply { expireAfter(1L) }.build()
        if (FeatureFlagRegistry.isEnabled(CacheFlag.DISABLE_CACHE)) {
            d = null
        }
    }.t()
    override suspend fun getWalletCards(basketId: String, disableCache: Boolean): List<WalletCard> {
        Logger.debug("addCardInitData for $basketId -> $addCardInitData")
    }
    override suspend fun updateCard(basketId: String, cardId: String, cardAlias: String): Result2 {
    }
    override suspend fun fetchCardData(
    ): List<Any> {
        val response: Result2 = runCatching {
        }.onFailure {
        }.getOrElse { throwable ->
        }
    }
    override suspend fun addCard(
    ): Result2 = try {
    } catch (exception: CancellationException) {
    } catch (exception: Exception) {
    }
}
