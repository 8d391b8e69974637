// Left out of the build (build/left-out.txt): the first commit's lines that the built AddressAutocomplete.kt no
// longer holds (8 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// AddressAutocomplete.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 4d13a8d2,
// 15e00707, 834ac7fd.
package app.deliveryaddress
import log.Logger
class AddressAutocomplete(
    private val coroutineScope: CoroutineScope,
    private val addressService: DeliveryInteractor,
) {
    private val pendingFlow = MutableStateFlow<AddressSuggestion?>(value = null)
    private val selectionFlow = MutableStateFlow<AddressSuggestion?>(value = null)
    private val resultsFlow = MutableStateFlow<Pair<String, List<AddressSuggestion>>?>(value = null)
    suspend fun fetchSuggestions(query: String, filter: SearchFilter): Pair<String, List<AddressSuggestion>> {
        val addresses = addressMapper.getAutocompleteAddressList(query, filter)
            .map {
                AddressSuggestion(
                )
            }
    }
}
