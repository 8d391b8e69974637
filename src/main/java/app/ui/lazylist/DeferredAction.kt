/*
 * Defers one of three unrelated actions behind a no-argument function, chosen by kind. Kind 0
 * builds a LazyListItemProviderImpl, kind 1 launches a HomeSuspendWorker and returns Unit, and any
 * other kind cleans a certificate chain for a request's host. The arguments are cast only on
 * invoke, so a wrong type for the kind shows up then as a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lazylist

import androidx.compose.foundation.lazy.LazyListState

import app.catalog.navigation2.RestaurantChallengeSink
import app.http.CertPinner
import app.http.HandshakeChain
import app.http.HttpRequest
import homeevents.CustomerService
import app.coroutine.tasks.HomeSuspendWorker
import app.ui.keys.LazyLayoutKeyIndexMap

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

import user.AuthenticatedUser

class DeferredAction(private val first: Any, private val second: Any, private val third: Any, private val kind: Int): () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // The CustomerService's value supplies the item intervals, and the key index map
                // is built over them for the state's nearest range.
                val customerService = (first as CustomerService).value as LazyLayoutPinnableItemList
                val lazyListState = second as LazyListState
                val lazyListPinnableItem = third as LazyListPinnableItem
                return LazyListItemProviderImpl(
                    state = lazyListState,
                    intervals = customerService,
                    pinnedItems = lazyListPinnableItem,
                    keyIndexMap = LazyLayoutKeyIndexMap(lazyListState.nearestRange, customerService)
                )
            }
            1 -> {
                val sink = first as RestaurantChallengeSink
                sink.launch(HomeSuspendWorker(sink, second as AuthenticatedUser, third as Restaurant, null, 23))
                return Unit
            }
            else -> {
                val certificatePinner = first as CertPinner
                val certificateChain = second as HandshakeChain
                val httpRequest = third as HttpRequest
                // Every kind other than 0 and 1 lands here, for example 2 or -1. The pinner needs
                // a chain cleaner, or the !! throws.
                return certificatePinner.certificateChainCleaner!!
                    .clean(certificateChain.peerCertificates(), httpRequest.url.host)
            }
        }
    }
}
