package delivery

import fr.rallelix.mcdplus.domain.delivery.AutocompleteAddress
import searchfilter.SearchFilter

/**
 * Fetches the autocomplete suggestions for a typed address. Written from
 * app.deliveryaddress.AddressAutocomplete's one call (getAutocompleteAddressList(query, filter),
 * whose items it reads as address, id and coordinates: the domain AutocompleteAddress);
 * DeliverySelectionViewModel names the same class app.delivery.AddressMapper (pointed here).
 * No implementation or Koin definition exists.
 */
interface AddressMapper {
    suspend fun getAutocompleteAddressList(query: String, filter: SearchFilter): Result<List<AutocompleteAddress>>
}
