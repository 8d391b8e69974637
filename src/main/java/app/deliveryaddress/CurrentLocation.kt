package app.deliveryaddress

import fr.rallelix.mcdplus.domain.delivery.model.Locality
import kotlinx.parcelize.Parcelize

/**
 * The locality found at the device's position, offered as "current location".
 */
@Parcelize
data class CurrentLocation(
    val locality: Locality,
) : AddressSuggestionBase()
