/*
 * Collects a flow for one of two uses chosen by id. With id 0 it relays each store response to the
 * target collector. When the response is empty and there is no existing value, it then adds a
 * success built from a cached object looked up by the request key. Any other id treats values as
 * Booleans and starts or ends a text input session for the cart state.
 */
package store.response

import app.ui.WrappedDelegate
import app.dispatch6.DispatchHolder
import editing.EnrichContinuation
import kotlinx.coroutines.flow.FlowCollector
import app.textinput.compat.SubscriptionHolder
import ime.TextInputOptions
import storage.CacheOrigin
import storage.EmptyResult
import storage.NewsSuccess
import storage.StoreRequest
import storage.StoreResponse
import app.cart3.CartViewModel
import textinput.TextInputSessions

/**
 * The meaning of target, existing, holder and config depends on id, and each branch casts them to
 * the types it expects.
 */
class FallbackCollector(
    private val target: Any?,
    private val existing: Any?,
    private val holder: Any?,
    private val config: Any?,
    private val id: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (this.id) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val collector = this.target as FlowCollector<Any?>
                val storeResponse = value as StoreResponse<*>
                // The original response is emitted first, so any cached fallback always arrives
                // after the empty result.
                collector.emit(storeResponse)
                // Without a value of its own, fall back to the cached object for the request's key.
                if (storeResponse is EmptyResult && this.existing == null) {
                    // With no default page, or no cached object for the key, only the empty result
                    // reaches downstream.
                    val defaultPage = (this.holder as DispatchHolder).defaultPage as WrappedDelegate?
                    if (defaultPage != null) {
                        val cached = defaultPage.getCachedObject((this.config as StoreRequest<*>).key)
                        if (cached != null) {
                            // Tagging the value with CacheOrigin marks it as coming from the cache
                            // rather than the fetcher.
                            collector.emit(NewsSuccess(cached, CacheOrigin))
                        }
                    }
                }
            }
            else -> {
                val enabled = value as Boolean
                val session = this.holder as EnrichContinuation
                val state = this.target as CartViewModel
                // The session starts only when enabled and the state is ready. A false value or a
                // state that is not ready both end the session.
                if (enabled && state.isReady()) {
                    TextInputSessions.start(
                        this.existing as SubscriptionHolder,
                        state,
                        session.currentValue(),
                        this.config as TextInputOptions,
                        session.mapping
                    )
                } else {
                    TextInputSessions.end(state)
                }
            }
        }
    }
}
