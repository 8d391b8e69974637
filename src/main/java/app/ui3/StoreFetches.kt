package app.ui3

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import fr.rallelix.mcdplus.domain.payment.model.Card

// The cache reads that payment.cards.WalletCardRepository calls by these names: Store 4's get (the cached value,
// fetched when absent) and fresh (always fetched).
suspend fun <K : Any, V : Any> Store<K, V>.fetchCached(key: K): V = get(key)

suspend fun <K : Any, V : Any> Store<K, V>.fetchFresh(key: K): V = fresh(key)

/** WalletCardRepository's name for this package's Card.formatExpiry. */
object PaymentUtils {
    fun formatExpiry(card: Card): String = card.formatExpiry()
}
