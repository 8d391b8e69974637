/*
 * Immutable pairing of the typed address input with its suggestions, kept from shrinking.
 */
package fr.rallelix.mcdplus.ui.search

import androidx.annotation.Keep

import app.deliveryaddress.AddressSuggestionBase

@Keep
data class AddressesData(
    val addressInput: String,
    val addresses: List<AddressSuggestionBase>,
)
