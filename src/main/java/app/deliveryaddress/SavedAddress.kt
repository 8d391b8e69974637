package app.deliveryaddress

import fr.rallelix.mcdplus.domain.delivery.model.DeliveryAddressType
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import kotlinx.parcelize.Parcelize

/**
 * An address the customer saved (home, work ...), offered first in the search.
 */
@Parcelize
data class SavedAddress(
    val address: String,
    val type: DeliveryAddressType,
    val locality: Locality,
) : AddressSuggestionBase()
