/*
 * Converts fetch results into store responses for one request and tracks the fetcher origin name
 * for each key. Successful results record their origin name and signal events for data or empty
 * responses. Only non-data responses are forwarded upstream. Failure results carry a response that
 * is forwarded according to its kind, with the recorded origin name restored on fetcher values. A
 * refresh is signalled on force refresh, a null value or a source-of-truth read error. The origins
 * map is shared, and failure handling relies on a success for the same key having filled it
 * earlier.
 */
package store.response

import coroutines.EventChannel
import app.dispatch6.DispatchHolder
import kotlinx.coroutines.flow.FlowCollector
import org.mobilenativefoundation.store.store5.SourceOfTruth
import result.FetchResult
import storage.EmptyResult
import storage.ErrorResult
import app.work.core.FailureResult
import storage.FetcherOrigin
import storage.LoadingResult
import storage.NewsSuccess
import storage.StoreRequest
import storage.StoreResponse

class ResponseOriginCollector(
    private val upstream: FlowCollector<Any?>,
    private val origins: LinkedHashMap<Any?, String?>,
    private val request: StoreRequest<*>,
    private val events: EventChannel<Unit>,
    dispatchHolder: DispatchHolder,
    private val refreshSignals: EventChannel<Unit>
) : FlowCollector<FetchResult<*>> {

    override suspend fun emit(value: FetchResult<*>) {
        val key = request.key
        when (value) {
            is FetchResult.Success -> {
                val response = value.value as StoreResponse<*>
                // The cast assumes successful responses always come from the fetcher; any other
                // origin type fails here.
                origins[key] = (response.origin as FetcherOrigin).name
                val isData = response is NewsSuccess
                // Events fire for data and empty responses, but not for errors or loading.
                if (isData || response is EmptyResult) {
                    events.send(Unit)
                }
                if (!isData) {
                    // Data is never forwarded from here; every other response passes through unchanged.
                    val swapped = when (response) {
                        is ErrorResult, is LoadingResult, is EmptyResult -> response
                        is NewsSuccess -> throw RuntimeException("cannot swap type for StoreResponse.Data")
                    }
                    upstream.emit(swapped)
                }
            }
            is FetchResult.Failure -> {
                when (val response = value.value as StoreResponse<*>) {
                    is NewsSuccess -> {
                        // Values that came from the fetcher get the origin name recorded for this key.
                        val origin = response.origin.let {
                            if (it is FetcherOrigin) {
                                // The fetcher origin is rebuilt with the name recorded for this
                                // key, which is null if no success for the key was seen.
                                FetcherOrigin(origins[key])
                            } else {
                                it
                            }
                        }

                        // A null value is dropped unless its origin is a fetcher.
                        if (response.value != null || origin is FetcherOrigin) {
                            upstream.emit(NewsSuccess(response.value, origin))
                        }

                        // A refresh is signalled even after emitting, whenever the request forces
                        // one or no value arrived.
                        if (request.forceRefresh || response.value == null) {
                            refreshSignals.send(Unit)
                        }
                    }
                    is ErrorResult -> {
                        upstream.emit(response)
                        // Only read failures from the source of truth trigger a refresh; other
                        // errors are just forwarded.
                        if (response is FailureResult && response.error is SourceOfTruth.ReadException) {
                            refreshSignals.send(Unit)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }
}
