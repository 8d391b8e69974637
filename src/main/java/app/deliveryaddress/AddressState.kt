package app.deliveryaddress

/**
 * What the address search list shows: placeholders while loading, or the loaded suggestions.
 */
sealed interface AddressState
