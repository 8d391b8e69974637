// Left out of the build (build/left-out.txt): the first commit's lines that the built RestaurantsViewModel.kt no
// longer holds, moved here unchanged, in the declarations they stood in. Why: lines of RestaurantsViewModel.kt
// edited so that it compiles (commits 4a361ae3, af85bccb, d328861d, 3dfaced0, bbba7b44 give the proof for the
// library copies it named), and, dropped so that it compiles: five constructor slots that nothing reads, whose
// types exist nowhere (m40.StoreLocatorService, app.delivery.AutocompleteAnalytics, app.delivery.GetPlaceDetails,
// app.delivery.eligibility.NearbyRestaurantsFetcher)
// or whose class can't come in (app.loyalty.NewRestaurantChecker: its RestaurantRepository, RestaurantFetcher and
// MembershipRepository exist nowhere); mapController, an AddressAutocomplete built in another version's form (its
// constructor takes a GeocodingService, an AddressMapper and a SearchFilter; only the left-out
// app.restaurants2.SearchInputCoroutine reads it); resolveAddressId, called by nothing, whose
// app.coroutines.RepositoryCall kind 18 and GetPlaceDetailsImpl exist nowhere.
package fr.rallelix.mcdplus.ui.restaurants
import app.coroutines.RepositoryCall
import coroutines.launch
import coroutines.runWith
import dj0.firstValue
import fr.rallelix.mcdplus.domain.delivery.AutocompleteAddress
import app.deliveryaddress.AddressAutocomplete
import app.deliveryaddress.AutocompleteAddress2
import app.loyalty.NewRestaurantChecker
import app.delivery.AutocompleteAnalytics
import app.delivery.GetPlaceDetails
import app.delivery.GetPlaceDetailsImpl
import m40.AddressSearchSource
import m40.StoreLocatorService
import app.di4.Result2
import app.delivery.eligibility.NearbyRestaurantsFetcher
import s10.DalleBexProvider
class RestaurantsViewModel(
    val storeLocatorService: StoreLocatorService,
    autocompleteAnalytics: AutocompleteAnalytics,
    val placeLookup: GetPlaceDetails,
    val eligibilityChecker: NewRestaurantChecker,
    val nearbyRestaurantsFetcher: NearbyRestaurantsFetcher
) : ErrorHandlingViewModel(savedStateHandle) {
    val mapController: AddressAutocomplete =
        AddressAutocomplete(viewScope, storeLocator, autocompleteAnalytics, AddressSearchSource.WOOS_MAP_STORE_LOCATOR)
    val shippingMode: String?
        get() = shippingModeStore.current() ?: dalleBexProvider.dalleBex()?.shippingModeName()
    init { execute(LoadRestaurantsJob(0, this, null)) }
    suspend fun resolveAddressId(address: AutocompleteAddress2): Result2<String> {
        val autocompleteAddress = AutocompleteAddress(address.address, address.placeId, address.location)
        // This assumes placeLookup is a GetPlaceDetailsImpl. Any other implementation throws
        // ClassCastException here.
        val repository = (placeLookup as GetPlaceDetailsImpl).repository
        // The repository call runs on the repository's io dispatcher, not the caller's.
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
