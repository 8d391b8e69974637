package app.deliveryaddress

import delivery.AddressMapper
import app.delivery2.GeocodingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import searchfilter.SearchFilter
import java.util.concurrent.CancellationException

/**
 * Service gérant l'autocomplétion des adresses de livraison.
 */
class AddressAutocomplete(
    val coroutineScope: CoroutineScope,
    private val addressService: GeocodingService,
    private val addressMapper: AddressMapper,
    private val searchFilter: SearchFilter,
) {

    /**
     * Starts null so the filterNotNull below skips it. StateFlow drops a value equal to the
     * current one, so repeating the same query does not start a new search.
     */
    private val queryFlow = MutableStateFlow<String?>(value = null)
    private val pendingFlow = MutableStateFlow<AutocompleteAddress2?>(value = null)
    private val selectionFlow = MutableStateFlow<AutocompleteAddress2?>(value = null)
    private val resultsFlow = MutableStateFlow<Pair<String, List<AutocompleteAddress2>>?>(value = null)

    /**
     * The last searched query with its suggestions (null before the first search). Written from its one reader, the
     * first commit's collector of `addressAutocomplete.state` (MultiSuspendLambda kind 5, left out), which hands them
     * to DeliverySelectionViewModel.
     */
    val state: StateFlow<Pair<String, List<AutocompleteAddress2>>?> get() = resultsFlow

    init {
        coroutineScope.launch {
            // Copies each non-null pending choice into the selection. A null here never reaches
            // selectionFlow.
            pendingFlow.filterNotNull()
                .collect { selectedAddress ->
                    selectionFlow.emit(selectedAddress)
                }
        }

        // Only the last query after 300 ms of no new input is searched.
        queryFlow
            .filterNotNull()
            .debounce(timeoutMillis = 300)
            .onEach { query -> search(query, searchFilter) }
            .launchIn(scope = coroutineScope)

        // Runs again whenever either the results or the selection changes. If the selection is
        // null, the query that produced the results is used instead.
        resultsFlow
            .filterNotNull()
            .combine(selectionFlow) { results, selectedAddress ->
                // Puts the selected address back into the query while other suggestions remain
                results.second
                    .filterNot { it == selectedAddress }
                    .takeIf { it.isNotEmpty() }
                    ?.let { _ ->
                        queryFlow.emit(value = selectedAddress?.address ?: results.first)
                    }
            }
            .launchIn(scope = coroutineScope)
    }

    /**
     * A new query typed in the search field. Written from its callers (decision (a):
     * DeliverySelectionViewModel, app.ui4.ViewEventHandler 14): it feeds [queryFlow], whose
     * debounced collector above runs the search.
     */
    suspend fun onQueryChanged(query: String) {
        queryFlow.emit(query)
    }

    private suspend fun search(query: String, filter: SearchFilter) {
        // Blank queries and queries under two characters never reach the mapper and clear the
        // list.
        if (query.isBlank() || query.length < 2) {
            resultsFlow.emit(value = query to emptyList())
            return
        }
        runCatching {
            resultsFlow.emit(value = fetchSuggestions(query, filter))
        }.onFailure {
            // Cancellation is not logged, but every failure still publishes an empty list for the
            // query.
            if (it !is CancellationException) {
                Logger.d(it)
            }
            resultsFlow.emit(value = query to emptyList())
        }
    }

    /**
     * A mapper failure is rethrown by getOrThrow. The query is paired with the results so each
     * list can be matched to its query.
     */
    suspend fun fetchSuggestions(query: String, filter: SearchFilter): Pair<String, List<AutocompleteAddress2>> {
        val addresses = addressMapper.getAutocompleteAddressList(query, filter)
            .getOrThrow()
            .map {
                AutocompleteAddress2(
                    it.address,
                    it.id,
                    it.coordinates,
                )
            }
        return query to addresses
    }
}
