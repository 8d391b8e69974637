package app.deliveryaddress

import app.delivery.Id
import fr.rallelix.mcdplus.domain.delivery.model.GpsLocation
import kotlinx.parcelize.Parcelize

/**
 * An autocomplete suggestion: its text, the place id to look it up with, and its position when the
 * suggestion carries one. Choosing it turns it into a domain AutocompleteAddress to geocode.
 */
@Parcelize
data class AutocompleteAddress2(
    val address: String,
    val placeId: Id,
    val location: GpsLocation?,
) : AddressSuggestionBase()
