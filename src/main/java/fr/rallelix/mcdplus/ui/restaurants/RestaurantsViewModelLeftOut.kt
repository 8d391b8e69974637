// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantsViewModel.kt no longer holds
// (11 lines), moved here unchanged, in the declarations they stood in. Why: lines of RestaurantsViewModel.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 4a361ae3, af85bccb, d328861d, 3dfaced0, bbba7b44.
package fr.rallelix.mcdplus.ui.restaurants
import coroutines.launch
import coroutines.runWith
import dj0.firstValue
import s10.DalleBexProvider
import wu.AnalyticsTracker
class RestaurantsViewModel(
) : ErrorHandlingViewModel(savedStateHandle) {
    val mapController: AddressAutocomplete =
        AddressAutocomplete(viewScope, storeLocator, autocompleteAnalytics, AddressSearchSource.WOOS_MAP_STORE_LOCATOR)
    val shippingMode: String?
        get() = shippingModeStore.current() ?: dalleBexProvider.dalleBex()?.shippingModeName()
    init { execute(LoadRestaurantsJob(0, this, null)) }
    suspend fun resolveAddressId(address: AutocompleteAddress2): Result2<String> {
        return runWith(RepositoryCall(repository, autocompleteAddress.id, null, 18), repository.dispatchers.io())
    }
    suspend fun countRestaurants(): Int = restaurantsStore.dao.observeRestaurants().firstValue().size
    suspend fun onDeliveryLocalitySelected(
    ) {
        sendEvent(
            ShowDeliveryEligibilityError(eligibility, targetRestaurants, messages)
        )
    }
}
